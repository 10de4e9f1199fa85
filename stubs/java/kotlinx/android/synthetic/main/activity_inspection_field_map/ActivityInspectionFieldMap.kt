/*
 * Stands in for the view accessors that the removed kotlin-android-extensions plugin generated for
 * layout activity_inspection_field_map (import kotlinx.android.synthetic.main.activity_inspection_field_map.*).
 */
package kotlinx.android.synthetic.main.activity_inspection_field_map

import android.app.Activity
import android.view.View
import ru.ralvovia.digitalagro.R

val Activity.fullScreenBtn: View
    get() = findViewById(R.id.fullScreenBtn)!!
