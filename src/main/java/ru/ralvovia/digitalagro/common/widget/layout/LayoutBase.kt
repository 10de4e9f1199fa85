/*
 * Screen scaffold that builds its own child tree in the constructor: an optional toolbar, a body
 * wrapper that may scroll, a body container inside it, and optional photo pager and loader
 * overlays. The addView override keeps those service views as direct children and sends every
 * other child, such as those declared in XML, into the body container. Once all views exist, one
 * ConstraintSet pins the wrapper between the toolbar or top and the bottom. setFragmentManager has
 * to run before setPhotos, because setPhotos only fills an adapter that already exists.
 */
package ru.ralvovia.digitalagro.common.widget.layout

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import app.attrs.StyleableAttrs
import app.domain.model.PhotoDomain
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.widget.LoaderView
import ru.ralvovia.digitalagro.common.widget.TabPagerAdapter
import ru.ralvovia.digitalagro.common.widget.ViewPager
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar

class LayoutBase @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val constraintSet: ConstraintSet = ConstraintSet()

    /**
     * Ids of the views this layout owns directly; addView checks against it, so it is filled
     * before the first addView in init.
     */
    private val ids: Array<Int>

    /**
     * Resolved ids of children that take a right margin of screen_indent in place of the wrapper's
     * right padding.
     */
    private val extraIds: MutableList<Int> = mutableListOf()

    private var scrollable = false

    private val bodyWrapperId = R.id.layout_base_body_wrapper_id
    private var bodyWrapper: View? = null

    private val contentId = View.generateViewId()
    private var bodyContent: ViewGroup? = null

    private var pagerWrapperId = View.generateViewId()
    private var pagerAdapter: TabPagerAdapter? = null
    private var viewPager: ViewPager? = null
    private var pagerContainer: ConstraintLayout? = null

    private var loaderId = R.id.layout_base_loader_id
    private var loaderView: LoaderView? = null

    private var toolbarId = R.id.toolbar
    var toolbar: Toolbar? = null
        private set

    init {

        id = generateViewId()

        ids = arrayOf(bodyWrapperId, contentId, pagerWrapperId, loaderId, toolbarId)

        val obtainStyledAttributes = context.obtainStyledAttributes(
            attrs, StyleableAttrs.attrIdsT, defStyle, R.style.LayoutBase
        )

        val indentLeft = obtainStyledAttributes.getBoolean(
            11, true
        )
        val indentRight = obtainStyledAttributes.getBoolean(
            6, false
        )
        val backgroundColor = obtainStyledAttributes.getColor(
            4, Color.TRANSPARENT
        )
        scrollable = obtainStyledAttributes.getBoolean(
            10, false
        )

        val idNames = obtainStyledAttributes.getString(
            5
        )

        // Comma-separated names of child ids that get a right margin
        idNames?.let {

            var start = 0
            var end: Int

            // Splits on commas. For example, "title, subtitle" adds "title" (start becomes 6) and
            // then " subtitle", which addIdByName trims. The loop ends once no comma is found
            // after start.
            do {

                end = it.indexOf(',', start, true)

                if (end == -1) {
                    addIdByName(it.substring(start))
                } else {
                    addIdByName(it.substring(start, end))
                    start = end + 1
                }


            } while (end != -1)

        }

        val pagerEnabled = obtainStyledAttributes.getBoolean(
            14, false
        )
        val pagerLayoutResId = obtainStyledAttributes.getResourceId(
            8, 0
        )
        val loaderColor = obtainStyledAttributes.getColor(
            9, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                resources.getColor(R.color.ColorWhite, null)
            } else {
                @Suppress("DEPRECATION") run {
                    resources.getColor(R.color.ColorWhite)
                }
            }
        )
        val pagerColor = obtainStyledAttributes.getColor(
            7, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                resources.getColor(R.color.ColorBlack, null)
            } else {
                @Suppress("DEPRECATION") run {
                    resources.getColor(R.color.ColorBlack)
                }
            }
        )

        val loaderEnabled = obtainStyledAttributes.getBoolean(
            13, false
        )
        val toolbarEnabled = obtainStyledAttributes.getBoolean(
            15, false
        )
        val toolbarTitleText = obtainStyledAttributes.getString(
            3
        )
        val bodyLinearLayout = obtainStyledAttributes.getBoolean(
            StyleableAttrs.indexU, false
        )

        obtainStyledAttributes.recycle()

        if (toolbarEnabled) {
            toolbar = Toolbar(context).apply {
                    id = toolbarId
                    layoutParams = LayoutParams(
                        MATCH_PARENT, resources.getDimension(R.dimen.header_height).toInt()
                    )
                }
                .apply {
                    setTitleText(toolbarTitleText)
                }
                .also {
                    addView(it)
                }
        }

        // Chooses the container that receives the XML children: a vertical LinearLayout when the
        // attribute at StyleableAttrs.indexU is set, otherwise a ConstraintLayout.
        bodyContent = if (bodyLinearLayout) LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        } else ConstraintLayout(context)

        bodyContent?.let {

            it.id = contentId
            it.layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)

        }

        // Scrollable bodies use a NestedScrollView that stretches its content to the viewport, so
        // short content still fills the area.
        val wrapper = if (scrollable) NestedScrollView(context).apply {
            setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
            isFillViewport = true
        } else FrameLayout(context)

        wrapper.apply {
                id = bodyWrapperId
                // Height 0 is match-constraint, so the wrapper fills the space between the top and
                // bottom constraints set below.
                layoutParams = LayoutParams(MATCH_PARENT, 0)
                addView(bodyContent)
            }
            .also {
                bodyWrapper = it
                addView(bodyWrapper)
            }

        if (pagerEnabled) {

            pagerContainer = ConstraintLayout(context).apply {

                id = pagerWrapperId
                layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
                setBackgroundColor(pagerColor)
                // Starts hidden; setPhotos shows it and hidePager hides it again.
                visibility = GONE

            }

            viewPager = ViewPager(context).apply {
                    id = generateViewId()
                    layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
                }
                .also {
                    pagerContainer?.addView(it)
                }

            pagerContainer?.let {
                addView(it)
            }

        }

        if (loaderEnabled) {

            loaderView = LoaderView(context).apply {
                id = loaderId
                layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
                visibility = GONE
                // The elevation draws the loader above the body and pager, which keep the default
                // elevation.
                elevation = 2.0f
            }

            loaderView?.let {
                addView(it)
            }

        }

        val indent = resources.getDimension(R.dimen.screen_indent).toInt()

        val left = if (indentLeft) indent else 0
        val top = if (indentLeft) indent else 0
        // Right padding is dropped when any child takes its own right margin or the right-indent
        // attribute is set. For example, with a 16px indent and no extra ids, the padding is 16 on
        // all four sides.
        val right = if (indentLeft && extraIds.isEmpty() && !indentRight) indent else 0
        val bottom = if (indentLeft) indent else 0

        if (indentLeft) {
            bodyWrapper?.run {
                setPadding(left, top, right, bottom)
            }
        }

        setBackgroundColor(backgroundColor)

        // Cloning copies the params of the children added above, so a view added after this point
        // gets no constraints from this set.
        constraintSet.clone(this)

        bodyWrapper?.run {
            constraintSet.connect(id, TOP, PARENT_ID, TOP)
        }

        // Body goes below the toolbar if there is one, otherwise to the top of the parent
        toolbar?.run toolbarView@{

            constraintSet.connect(id, TOP, PARENT_ID, TOP)

            bodyWrapper?.run {
                // Replaces the wrapper's top link made just above, so the body starts under the
                // toolbar.
                constraintSet.connect(id, TOP, this@toolbarView.id, BOTTOM)
            }

        } ?: run {
            bodyWrapper?.run {
                constraintSet.connect(id, TOP, PARENT_ID, TOP)
            }
        }

        bodyWrapper?.run {
            constraintSet.connect(id, BOTTOM, PARENT_ID, BOTTOM)
        }

        pagerContainer?.run {
            constraintSet.connect(id, START, PARENT_ID, START)
        }

        loaderView?.run {
            constraintSet.connect(id, START, PARENT_ID, START)
        }

        // Nothing set on constraintSet takes effect until applyTo writes it back to the children.
        constraintSet.applyTo(this)

    }

    private fun addIdByName(name: String) {
        // Names are trimmed and resolved in the app package; a name with no matching id gives 0
        // and is skipped.
        resources.getIdentifier(name.trim(), "id", context.packageName).let {
            if (it != 0) extraIds.add(it)
        }
    }

    /**
     * Creates the adapter only when the pager was enabled in XML; calling it again replaces the
     * adapter.
     */
    fun setFragmentManager(fragmentManager: FragmentManager) {
        viewPager?.run {
            pagerAdapter = TabPagerAdapter(fragmentManager).also {
                adapter = it
            }
        }
    }

    fun setPhotos(photos: List<PhotoDomain>, currentPosition: Int) {
        viewPager?.run {

            // Keeps every photo page alive, so swiping does not recreate them.
            offscreenPageLimit = photos.count()

            pagerAdapter?.run {

                clear()

                shiftIds(500)

                photos.forEach {
                    addFragment(
                        PhotoFragment.Companion.newInstance(
                            it.fileUri, it.comment
                        ), ""
                    )
                }

                notifyDataSetChanged()
            }
            // currentItem is set after notifyDataSetChanged so the pager already knows the new
            // page count.
            currentItem = currentPosition
        }
        pagerContainer?.run {
            visibility =  VISIBLE
        }
    }

    // Own service views are added to this layout, all other children go into the body content
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {

        // Service views such as the toolbar, wrapper, pager container and loader keep this layout
        // as parent. Because the toolbar id is a shared resource id, an XML child declared with
        // that id also lands here.
        if (ids.contains(child.id)) {
            super.addView(child, index, params)
        } else {

            if (child.id in extraIds) {
                // Children named in the id list must carry margin params, otherwise this cast
                // throws.
                params as MarginLayoutParams
                params.rightMargin = resources.getDimension(R.dimen.screen_indent).toInt()
            }

            // The caller's index and params are passed on unchanged to the body container.
            bodyContent?.addView(child, index, params)

        }

    }

    fun getScrollView(): NestedScrollView? {
        // Returns null when the body is not scrollable; otherwise the wrapper is the
        // NestedScrollView built in init.
        return if (scrollable) bodyWrapper as NestedScrollView else null
    }

    fun hideLoader() {
        loaderView?.visibility = GONE
    }

    fun hidePager() {
        pagerContainer?.visibility = GONE
    }

    fun isPagerVisible(): Boolean {
        // Reports false when the pager was never enabled, since the container is then null.
        return pagerContainer?.run {
            visibility == VISIBLE
        } ?: false
    }

    fun showLoader() {
        loaderView?.visibility = VISIBLE
    }

}
