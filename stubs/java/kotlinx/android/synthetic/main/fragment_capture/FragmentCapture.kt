/*
 * Stands in for the view accessors that the removed kotlin-android-extensions plugin generated for
 * layout fragment_capture (the photo editor).
 */
package kotlinx.android.synthetic.main.fragment_capture

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.widget.ViewPager

val Fragment.viewPager: ViewPager
    get() = requireView().findViewById(R.id.viewPager)!!

val Fragment.photosRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.photosRecyclerView)!!

val Fragment.commentEditText: EditText
    get() = requireView().findViewById(R.id.commentEditText)!!

val Fragment.addPhoto: View
    get() = requireView().findViewById(R.id.addPhoto)!!

val Fragment.saveBtn: View
    get() = requireView().findViewById(R.id.saveBtn)!!
