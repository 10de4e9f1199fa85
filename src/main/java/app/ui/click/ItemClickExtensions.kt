package app.ui.click

import androidx.recyclerview.widget.RecyclerView

/** Item clicks of the list (each tap reported with its position and row view). */
fun RecyclerView.addOnItemClickListener(listener: OnItemClickListener) =
    SafeClickKt.addOnItemClickListener(this, listener)
