/*
 * Header bar that inflates its binding into itself and reads a title and an optional menu resource
 * from XML attributes. It offsets the toolbar by the system status bar height. Callers reach the
 * title text, the tags view and the toolbar through it.
 */
package ru.ralvovia.digitalagro.common.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import app.attrs.StyleableAttrs
import app.ui.binding.MainHeaderViewBinding
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.widget.task.tags.TaskTagsView

class MainHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.mainHeaderViewStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = MainHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.attrIdsX, 0, 0)

        // -1 means no menu resource was given, so the toolbar gets no menu.
        val titleKey = attributes.getResourceId(StyleableAttrs.indexY, -1)
        val title = attributes.getString(R.styleable.MainHeaderView_mainHeaderTitle) ?: ""
        attributes.recycle()
        mBinding.titleText.text = title
        if (titleKey != -1) {
            mBinding.mainHeaderToolbar.inflateMenu(titleKey)
        }

        // Push the toolbar below the status bar
        val margins = mBinding.mainHeaderToolbar.layoutParams as MarginLayoutParams
        // The status bar height is looked up by name in the android package; if it is not found
        // the id is 0 and the top margin stays 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        margins.setMargins(
            0, if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0, 0, 0
        )
        // Assigning the params back makes the toolbar pick up the changed margin.
        mBinding.mainHeaderToolbar.layoutParams = margins

    }

    fun setTitleResource(resId: Int) {
        setTitle(context.getString(resId))
    }

    fun setTitle(title: String) {
        mBinding.titleText.text = title
    }

    /**
     * Returns the tags view from the binding, not the title text, which changes only through
     * setTitle or setTitleResource.
     */
    val titleView: TaskTagsView get() = mBinding.taskTags

    val toolbar: Toolbar get() = mBinding.mainHeaderToolbar

}
