/*
 * Reports when the soft keyboard shows or hides in an activity by watching global layouts of the
 * first child of the content view. attach keeps one detector per listener in a shared map and
 * replaces any earlier one; detach unregisters it from the view tree. On each layout pass the root
 * view height is compared with the visible window frame, and the listener is called only when the
 * result changes.
 */
package app.field.thumbnail

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Keyboard visibility detector.
 */
class KeyboardVisibilityDetector(activity: Activity, listener: KeyboardVisibilityListener) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Keyboard visibility listener.
     */
    interface KeyboardVisibilityListener {
        /**
         * Invokes on keyboard visibility changed.
         *
         * @param visible Keyboard visible
         */
        fun onVisibilityChanged(visible: Boolean)
    }

    companion object
    {

        // Keyed by listener, so attaching the same listener again leaves only the newest detector;
        // entries and the views they reference stay in this map until detach is called.
        private val detectors = HashMap<KeyboardVisibilityListener?, KeyboardVisibilityDetector>();

        /**
         * Attach activity for keyboard visibility changes.
         *
         * @param act Activity
         * @param listener Listener
         */
        fun attach(act: Activity, listener: KeyboardVisibilityListener) {
            detach(listener)
            detectors[listener] = KeyboardVisibilityDetector(act, listener)
        }

        /**
         * Detach associated activity
         *
         * @param listener Listener
         */
        fun detach(listener: KeyboardVisibilityListener?) {
            if (detectors.containsKey(listener)) {
                detectors[listener]?.let { detach(it) }
                detectors.remove(listener)
            }
        }

        private fun detach(detector: KeyboardVisibilityDetector) {
            // Clearing the listener first makes any later layout callback on this detector do
            // nothing.
            detector.listener = null
            var view = detector.mRootView;
            view!!.getViewTreeObserver().removeOnGlobalLayoutListener(detector);
        }
    }

    private var listener: KeyboardVisibilityListener?
    private var mRootView: View?;
    private var lastKeyboardVisible: Boolean? = null;
    private var density: Float = 0F;

    init {
        this.listener = listener;
        val content = activity.findViewById<View>(android.R.id.content) as ViewGroup;
        var view = content.getChildAt(0);
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.mRootView = view;
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    override fun onGlobalLayout() {
        val visibleFrame = Rect();
        mRootView!!.getWindowVisibleDisplayFrame(visibleFrame);
        val rootView = mRootView!!.getRootView();
        // Hidden height in dp: e.g. root 2000 px, visible frame 1200 px and density 2.5 give 320
        // dp, above 200, so the keyboard counts as visible.
        val heightDiff = (rootView.getHeight() - (visibleFrame.bottom - visibleFrame.top)) / density;

        val isVisible = heightDiff > 200;
        listener?.let {
            // The first layout always reports because lastKeyboardVisible starts null; after that,
            // only changes are reported.
            if (lastKeyboardVisible == null || isVisible != lastKeyboardVisible) {
                lastKeyboardVisible = isVisible;
                it.onVisibilityChanged(isVisible);
            }
        }
    }
}
