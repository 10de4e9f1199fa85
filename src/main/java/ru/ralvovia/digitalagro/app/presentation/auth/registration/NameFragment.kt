/*
 * Collects the registrant's last and first name and tracks the soft keyboard while the screen is
 * shown. The continue button runs validateNames. If both names are present, it stores the trimmed
 * names in the activity-scoped RegistrationViewModel and asks RegistrationActivity to show the
 * contacts step. Separately, a global layout listener on the activity's container view infers the
 * keyboard height from layout changes. It passes a show or hide flag to
 * DigitalAgroApplication.updateFlag and broadcasts the same event locally. The listener is added
 * in onViewCreated and onResume and removed in onPause, and listenerAttached keeps it to a single
 * registration.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.base.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.app.DigitalAgroApplication

class NameFragment : BaseFragment() {
    companion object {
        fun createFragment(): NameFragment = NameFragment()
    }

    /**
     * Keyboard height seen on the previous layout pass. Only a change from it sends a show or hide
     * event, so repeated layouts at the same height send nothing. It is not reset in onPause.
     */
    private var previousKeyboardHeight: Int = 0

    override fun getLayoutResId(): Int = R.layout.fragment_registration_name

    /**
     * Guards attachLayoutListener so the listener, requested from both onViewCreated and onResume,
     * is registered once, and lets onPause remove it only when present.
     */
    private var listenerAttached = false
    private var container: ViewGroup? = null

    private lateinit var viewModel: RegistrationViewModel

    /**
     * Returns true only when both fields hold non-blank text after trimming. The last name is
     * checked first, and failing it returns early, so the first name's error state stays as it was
     * until the last name is filled. An empty field gets its layout error shown and takes focus,
     * and the window is asked to keep the keyboard visible; a filled field has its error cleared.
     */
    private fun validateNames(): Boolean {
        var isValid = true
        val lastName = requireView().findViewById<TextInputEditText>(R.id.lastName)!!
        if (lastName.text.toString().trim().isEmpty()) {
            isValid = false
            val lastNameLayout = requireView().findViewById<TextInputLayout>(R.id.lastNameLayout)!!
            lastNameLayout.error = getString(R.string.registration_err_last_name)
            lastNameLayout.isErrorEnabled = true

            lastName.let {
                activity?.window?.let { w ->
                    if (it.requestFocus()) {
                        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    }
                }
            }
        } else {
            requireView().findViewById<TextInputLayout>(R.id.lastNameLayout)!!.isErrorEnabled = false
        }

        if (!isValid) {
            return false
        }

        val firstName = requireView().findViewById<TextInputEditText>(R.id.firstName)!!
        if (firstName.text.toString().trim().isEmpty()) {
            isValid = false

            val firstNameLayout = requireView().findViewById<TextInputLayout>(R.id.firstNameLayout)!!
            firstNameLayout.error = getString(R.string.registration_err_first_name)
            firstNameLayout.isErrorEnabled = true

            firstName.let {
                activity?.window?.let { w ->
                    if (it.requestFocus()) {
                        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    }
                }
            }
        } else {
            requireView().findViewById<TextInputLayout>(R.id.firstNameLayout)!!.isErrorEnabled = false
        }

        return isValid
    }

    // Detects the soft keyboard from the difference between the root view height and the container height
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Example: a root view 1920 px tall and a container 1200 px tall give 720, which is above
        // a previous 0, so it counts as a show. A later pass with the container back at 1920 gives
        // 0, which is below 720, so it counts as a hide. A null container reads as 0 for both
        // heights.
        override fun onGlobalLayout() {
            val rootHeight = container?.rootView?.height ?: 0
            val listenerHeight = container?.height ?: 0
            val keyboardHeight = rootHeight - listenerHeight

            // The !! requires the fragment to be attached to an activity whenever a layout pass
            // reaches this listener; onPause removes the listener when the fragment leaves the
            // foreground.
            val appContext = activity?.applicationContext!!
            val bm = LocalBroadcastManager.getInstance(appContext)
            if (previousKeyboardHeight > keyboardHeight) {
                onKeyboardHide()
                bm.sendBroadcast(Intent("KeyboardWillHide"))
            } else if (previousKeyboardHeight < keyboardHeight) {
                onKeyboardShow()
                bm.sendBroadcast(Intent("KeyboardWillShow"))
            }

            previousKeyboardHeight = keyboardHeight
        }
    }

    protected fun attachLayoutListener() {
        if (listenerAttached) {
            return
        }

        // The container is looked up from the parent of the fragment's view, so a FrameLayout with
        // id container must exist there. The reference is kept so that onPause removes the
        // listener from the same view tree.
        container = (requireView()!!.parent as ViewGroup).findViewById<FrameLayout>(R.id.container)!!
        container?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        listenerAttached = true
    }

    protected fun onKeyboardHide() = DigitalAgroApplication.updateFlag(false)

    protected fun onKeyboardShow() = DigitalAgroApplication.updateFlag(true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resize mode shrinks the content area when the keyboard opens, which lowers the container
        // height and lets the layout listener see a nonzero keyboard height.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The names are stored only after validation passes, and both are trimmed again before
        // they go to the view model.
        requireView().findViewById<Button>(R.id.continueButton)!!.setOnClickListener {
            if (validateNames()) {
                val firstName = requireView().findViewById<TextInputEditText>(R.id.firstName)!!
                viewModel.setFirstName(firstName.text?.trim().toString())

                val lastName = requireView().findViewById<TextInputEditText>(R.id.lastName)!!
                viewModel.setLastName(lastName.text?.trim().toString())

                (activity as RegistrationActivity).showContactsFragment()
            }
        }

        attachLayoutListener()
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from the activity's scope, so other fragments of the same activity
        // get the same instance and see the stored names. If no activity is attached, the lateinit
        // stays unset.
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(RegistrationViewModel::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        attachLayoutListener()
    }

    override fun onPause() {
        super.onPause()
        if (listenerAttached) {
            container?.viewTreeObserver?.removeGlobalOnLayoutListener(globalLayoutListener)
            listenerAttached = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
