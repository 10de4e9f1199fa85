/*
 * Hosts the point result screen: a header, InspectionPointInfoFragment and a full-screen photo
 * pager managed by LayoutBase. Callers open it through createIntent with a point id. On first
 * creation only, onCreate hands that id to a new info fragment. The fragment reports photo taps to
 * onPhotoClick, which opens the pager at the tapped position. Back first closes the pager;
 * otherwise it finishes the activity while the info fragment is present.
 */
package ru.ralvovia.digitalagro.inspection_results.presentation.point

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.ContentFrameLayout
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.widget.header.HeaderView
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase
import ru.ralvovia.digitalagro.common.widget.photos.PhotosListView
import app.domain.model.PhotoDomain
import inspection.results.di.InspectionResultsApi
import inspection.results.di.InspectionResultsComponent
import app.base.BaseLogoutActivity

class InspectionPointResultActivity : BaseLogoutActivity(),
    HeaderView.HeaderListener,
    PhotosListView.OnPhotosChangedListener {

    private val injector: InspectionResultsApi = InspectionResultsApi.Companion.getComponent()

    private val layoutId: Int = R.layout.activity_inspection_point_result
    /**
     * A missing extra becomes an empty string, which is passed on to the fragment unchanged.
     */
    private val pointId by lazy { intent.getStringExtra(EXTRA_POINT_ID).orEmpty() }

    private val headerView by lazy { findViewById<HeaderView>(R.id.header)!! }
    /**
     * LayoutBase is taken as the first child of android.R.id.content, that is, the root of the
     * inflated layout; the cast throws if that root is anything else.
     */
    private val layoutBase by lazy { (findViewById<ContentFrameLayout>(android.R.id.content)!!.getChildAt(0)) as LayoutBase }

    companion object {
        private const val EXTRA_POINT_ID = "EXTRA_POINT_ID"

        fun createIntent(
            context: Context,
            pointId: String
        ): Intent = Intent(context, InspectionPointResultActivity::class.java)
            .putExtra(EXTRA_POINT_ID, pointId)
    }

    //--------------------------------------------------------------
    //
    // region Methods
    //
    //--------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        (injector as InspectionResultsComponent).injectPointResultActivity(this)

        // Injection happens before super.onCreate, matching the order used by the other screens in
        // this module.
        super.onCreate(savedInstanceState)

        // layout
        layoutBase.setFragmentManager(supportFragmentManager)
        headerView.setListener(this)

        // After recreation, the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction().apply {
            // The transaction is put on the back stack, so default back handling would pop the
            // fragment rather than close the screen.
            addToBackStack(null)
            add(
                R.id.content,
                InspectionPointInfoFragment.newInstance(pointId),
                null
            )
            commit()
        }
    }

    override fun onPhotoClick(photos: List<PhotoDomain>, position: Int) {
        // show pager
        layoutBase.setPhotos(photos, position)
    }

    override fun onBackPressed() {
        when {
            layoutBase.isPagerVisible() -> layoutBase.hidePager()
            else -> {
                // Finishing here stops super.onBackPressed from popping the only fragment and
                // leaving the activity with no content.
                for (fragment in supportFragmentManager.fragments) {
                    if (fragment is InspectionPointInfoFragment) {
                        finish()
                        return
                    }
                }
                // This is reached only when no info fragment is attached.
                super.onBackPressed()
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
