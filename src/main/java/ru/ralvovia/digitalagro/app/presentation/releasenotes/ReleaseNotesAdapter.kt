/*
 * Shows release notes as list rows, one row per note. Each row's icon background cycles through
 * three drawables by position. The title is always set, and the description row is hidden when the
 * note has no description text.
 */
package ru.ralvovia.digitalagro.app.presentation.releasenotes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.ralvovia.digitalagro.R
import app.domain.model.ReleaseNoteDomainModel

class ReleaseNotesAdapter constructor(context: Context, private val notes: List<ReleaseNoteDomainModel>) : ArrayAdapter<ReleaseNoteDomainModel>(context, R.layout.item_release_note, notes) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when one is given, or else inflates a new one without attaching
        // it to the parent. bindView then resets the fields it manages on either kind of row.
        val view = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_release_note, parent, false)
        return bindView(position, view)
    }

    private fun bindView(position: Int, view: View): View {
        val note = notes[position]

        val iconView = view.findViewById<ImageView>(R.id.icon)!!
        val context = iconView.context
        // The background repeats every three rows: positions 0 and 3 get blue_sky, 1 and 4 get
        // sunny, and 2 and 5 get laguna.
        iconView.background = when (position % 3) {
            0 -> {
                ContextCompat.getDrawable(context, R.drawable.shape_release_notes_item_blue_sky)
            }
            1 -> {
                ContextCompat.getDrawable(context, R.drawable.shape_release_notes_item_sunny)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.shape_release_notes_item_laguna)
            }
        }

        view.findViewById<TextView>(R.id.title)!!.text = note.name
        val descriptionView = view.findViewById<TextView>(R.id.description)!!
        // Visibility is set in both branches because a reused row may still be hidden from an
        // earlier blank note.
        if (note.description.isNullOrBlank()) {
            descriptionView.visibility = View.GONE
        } else {
            descriptionView.text = note.description
            descriptionView.visibility = View.VISIBLE
        }

        return view
    }
}
