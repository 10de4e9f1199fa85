package app.core.common.ui.click

import androidx.recyclerview.widget.RecyclerView
import app.ui.click.OnItemClickListener
import app.ui.click.SafeClickKt

/** Item clicks of the list, ignoring a second tap that follows the first too closely. */
fun RecyclerView.attachSafeItemClickListener(listener: OnItemClickListener) =
    SafeClickKt.addOnItemSafeClickListener(this, listener)
