/*
 * Hosts the inspection result screens: a map fragment opened for the task ID, point fragments
 * added on top of it, and a photo pager owned by the root LayoutBase. Dependencies are injected
 * before super.onCreate, and the view model is then created through the injected factory. Back
 * presses are routed by the topmost visible fragment: the map closes the activity, while a point
 * first hides an open pager and otherwise pops itself.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.result

import android.os.Bundle
import androidx.appcompat.widget.ContentFrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLogoutActivity
import app.core.di.AppComponent
import app.core.di.ComponentProvider
import app.domain.model.PhotoDomain
import app.domain.model.field.InspectionPointResultDomain
import javax.inject.Inject
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.widget.header.HeaderView
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase
import ru.ralvovia.digitalagro.task.inspection.presentation.result.map.InspectionResultMapFragment as MapFragment
import ru.ralvovia.digitalagro.task.inspection.presentation.result.point.InspectionPointFragment as PointFragment

class TaskInspectionResultActivity : BaseLogoutActivity(), HeaderView.HeaderListener {
    private val componentProvider = ComponentProvider.Companion.getInstance()
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val layoutId = R.layout.activity_task_inspection_result

    /**
     * Assumes the first child of the content frame, the root of the inflated layout, is a
     * LayoutBase; any other root type fails the cast.
     */
    private val layout by lazy { findViewById<ContentFrameLayout>(android.R.id.content)!!.getChildAt(0) as LayoutBase }
    private val header by lazy { findViewById<HeaderView>(R.id.header)!! }

    /**
     * A missing extra becomes an empty string instead of null.
     */
    private val extraTaskId by lazy { intent.getStringExtra(EXTRA_TASK_ID).orEmpty() }
    private val extraTaskName by lazy { intent.getStringExtra(EXTRA_TASK_NAME).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        (componentProvider as AppComponent).inject(this)
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(InspectionResultViewModel::class.java)

        layout.setFragmentManager(supportFragmentManager)
        header.setTitle(extraTaskName)
        header.setListener(this)

        // After recreation the fragment manager restores its own fragments and back stack, so
        // adding the map again would stack a duplicate.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.content, MapFragment.newInstance(extraTaskId), null)
            .commit()
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    fun showPointResult(pointResult: InspectionPointResultDomain) {
        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(R.id.content, PointFragment.newInstance(pointResult), null)
            .commit()
    }

    fun showPhotos(photos: List<PhotoDomain>, selectedIndex: Int) {
        layout.setPhotos(photos, selectedIndex)
    }

    /**
     * If no fragment is visible, the press is ignored. Finishing on the map skips popping its own
     * back stack entry, which would otherwise leave an empty content area.
     */
    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        val visibleFragments = arrayListOf<Fragment>()

        fragments.forEach {
            if (it.isVisible) {
                visibleFragments.add(it)
            }
        }

        // The point is added over the map, so both are visible: only the one on top is handled.
        visibleFragments.lastOrNull()?.let {
            if (it is MapFragment) {
                finish()
            } else {
                if (layout.isPagerVisible()) {
                    layout.hidePager()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_TASK_ID = "EXTRA_TASK_ID"
        private const val EXTRA_TASK_NAME = "EXTRA_TASK_NAME"
    }
}
