/*
 * Stands in for the view accessors that the removed kotlin-android-extensions plugin generated for
 * layout fragment_inspection_point_result_info.
 */
package kotlinx.android.synthetic.main.fragment_inspection_point_result_info

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.ralvovia.digitalagro.R

val Fragment.photosRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.photosRecyclerView)!!

val Fragment.description: TextView
    get() = requireView().findViewById(R.id.description)!!
