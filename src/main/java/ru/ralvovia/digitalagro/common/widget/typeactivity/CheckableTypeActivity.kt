/*
 * A type activity view that works as a checkable toggle: a click flips its checked flag, which
 * pushes the same value to all Checkable descendants, notifies the registered listeners and
 * refreshes the drawable state, so the checked background and icon visibility follow.
 */
package ru.ralvovia.digitalagro.common.widget.typeactivity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.view.descendants
import ru.ralvovia.digitalagro.R

open class CheckableTypeActivity @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.typeActivityViewStyle
) : TypeActivityView(context, attrs, defStyleAttr), Checkable {

    private val onCheckedChangeListeners = mutableListOf<OnCheckedChangeListener>()
    private var checked = false

    init {
        background = context.getDrawable(R.drawable.type_activity_background_checkable)
    }

    interface OnCheckedChangeListener {
        fun onChildCheckedChanged(view: CheckableTypeActivity, checked: Boolean)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserving one extra slot leaves room for state_checked, which is merged in below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        if (isChecked)
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)

        // The icon is visible only while checked, and it is updated on each drawable state
        // rebuild.
        iconView.visibility = if (isChecked) View.VISIBLE else View.GONE

        return drawableState
    }

    override fun setChecked(value: Boolean) {
        // Setting the value the view already has fires no listeners and skips the refresh.
        if (checked != value) {
            checked = value

            // notify all descendants
            descendants.filterIsInstance<Checkable>()
                .forEach { it.isChecked = value }

            onCheckedChangeListeners.forEach { it.onChildCheckedChanged(this, checked) }

            refreshDrawableState()
        }
    }

    fun addOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        onCheckedChangeListeners.add(onCheckedChangeListener)
    }

    fun removeOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        onCheckedChangeListeners.remove(onCheckedChangeListener)
    }

    override fun isChecked() = checked

    override fun performClick(): Boolean {
        // Toggling before super.performClick means click listeners already see the new checked
        // state.
        toggle()
        return super.performClick()
    }

    override fun toggle() {
        this.isChecked = !isChecked
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
    }
}
