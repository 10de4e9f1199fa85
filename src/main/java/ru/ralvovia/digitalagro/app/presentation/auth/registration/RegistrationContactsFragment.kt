/*
 * Registration step that reads email, password and phone, validates them locally, stores them in
 * the activity-scoped RegistrationViewModel and asks it to check the email. The answer comes back
 * through emailCheckState: false moves RegistrationActivity to phone confirmation, true marks the
 * email as already taken. The phone field is masked so its text takes the exact form the
 * validation regex expects. While the fragment is resumed, a global layout listener on the host's
 * container infers the soft keyboard height, records shown or hidden through
 * DigitalAgroApplication.updateFlag and sends local KeyboardWillShow or KeyboardWillHide
 * broadcasts.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.util.regex.Pattern
import app.ui.base.BaseFragment
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.app.DigitalAgroApplication

class RegistrationContactsFragment : BaseFragment() {
    
    companion object {
        
        fun createFragment() = RegistrationContactsFragment()
    }
    
    override fun getLayoutResId() = R.layout.fragment_registration_contacts
    
    private lateinit var viewModel: RegistrationViewModel
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Shared with the other fragments of the same activity, so later steps read the values
            // set here.
            viewModel = ViewModelProviders.of(it).get(RegistrationViewModel::class.java)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val phoneMask = view.findViewById<TextInputEditText>(R.id.phone)!!
        // Bracketed parts accept only digits, so the field fills as "+7 (912) 345-67-89".
        val listener = MaskedTextChangedListener("+7 ([000]) [000]-[00]-[00]", view.findViewById<TextInputEditText>(R.id.phone)!!)
        phoneMask.addTextChangedListener(listener)
        // The mask listener also handles focus changes, so it is registered both as a text watcher
        // and as the focus listener.
        phoneMask.onFocusChangeListener = listener
        
        view.findViewById<Button>(R.id.continueButton)!!.setOnClickListener {
            if (validateFields()) {
                viewModel.setEmail(view.findViewById<TextInputEditText>(R.id.email)!!.text?.trim().toString())
                viewModel.setPassword(view.findViewById<TextInputEditText>(R.id.password)!!.text?.trim().toString())
                viewModel.setPhone(view.findViewById<TextInputEditText>(R.id.phone)!!.text?.trim().toString())
                // The result does not come from this call; it arrives later through the
                // emailCheckState observer below.
                viewModel.checkEmail()
            }
        }
        
        // Tied to the view lifecycle, so the observer goes away with the view; a null value is
        // ignored.
        viewModel.emailCheckState.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (!it) {
                    (activity as RegistrationActivity).showPhoneConfirmationFragment()
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.emailLayout)!!.run {
                        error = getString(R.string.registration_err_email_exists)
                        isErrorEnabled = true
                        activity?.window?.let {
                            // The keyboard is forced visible only if the email field actually took
                            // focus.
                            if (requireView().findViewById<TextInputEditText>(R.id.email)!!.requestFocus()) {
                                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                            }
                        }
                    }
                }
            }
        })
        val emailContainer = view.findViewById<TextInputLayout>(R.id.emailLayout)!!
        if (emailContainer.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = emailContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin
        }
        val passwordContainer = view.findViewById<TextInputLayout>(R.id.passwordLayout)!!
        if (passwordContainer.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = passwordContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin
        }
        val phoneContainer = view.findViewById<TextInputLayout>(R.id.phoneLayout)!!
        if (phoneContainer.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = phoneContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin
        }
        
        // Also called from onResume; listenerAttached keeps the listener from being added twice.
        attachLayoutListener()
    }
    
    /**
     * Fields are checked in order email, password, phone, and the method returns at the first
     * failure, so errors on later fields stay as they were until those fields are reached.
     */
    private fun validateFields(): Boolean {
        val emailTextInput = requireView().findViewById<TextInputEditText>(R.id.email)!!
        val emailValue = emailTextInput.text?.trim().toString()
        
        if (emailValue.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()) {
            requireView().findViewById<TextInputLayout>(R.id.emailLayout)!!.run {
                error = getString(R.string.registration_err_email)
                isErrorEnabled = true
                activity?.window?.let {
                    if (requireView().findViewById<TextInputEditText>(R.id.email)!!.requestFocus()) {
                        it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    }
                }
            }
            return false
        } else {
            requireView().findViewById<TextInputLayout>(R.id.emailLayout)!!.isErrorEnabled = false
        }
        
        val passwordTextInput = requireView().findViewById<TextInputEditText>(R.id.password)!!
        val firstPassword = passwordTextInput.text?.trim().toString()
        
        // Only emptiness is checked, on the trimmed text, so a password of spaces is rejected.
        if (firstPassword.isEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.passwordLayout)!!.run {
                error = getString(R.string.registration_err_password)
                isErrorEnabled = true
                activity?.window?.let {
                    if (requireView().findViewById<TextInputEditText>(R.id.password)!!.requestFocus()) {
                        it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    }
                }
            }
            return false
        } else {
            requireView().findViewById<TextInputLayout>(R.id.passwordLayout)!!.isErrorEnabled = false
        }
        
        val phoneTextInput = requireView().findViewById<TextInputEditText>(R.id.phone)!!
        val phoneValue = phoneTextInput.text?.trim().toString()
        // "+7 (912) 345-67-89" matches, while "+79123456789" or a partly typed "+7 (912) 34" does
        // not.
        val phone = "^\\+7\\s\\(\\d{3}\\)\\s\\d{3}-\\d{2}-\\d{2}\$"
        if (phoneValue.isEmpty() || !Pattern.compile(phone).matcher(phoneValue).matches()) {
            // Unlike the email and password errors, this one does not move focus or force the
            // keyboard open.
            requireView().findViewById<TextInputLayout>(R.id.phoneLayout)!!.run {
                error = getString(R.string.registration_err_phone)
                isErrorEnabled = true
            }
            return false
        } else {
            requireView().findViewById<TextInputLayout>(R.id.phoneLayout)!!.isErrorEnabled = false
        }
        
        return true
    }
    
    private var contentContainer: ViewGroup? = null
    private var listenerAttached = false
    /**
     * Last computed height difference between root view and container; the next layout pass
     * compares against it.
     */
    private var keyboardHeight = 0
    private var firstLayout = true // Для того чтобы не посылать событие на первом старте
    
    protected fun attachLayoutListener() {
        if (listenerAttached) {
            return
        }
        
        // Requires the fragment's parent to be a ViewGroup holding a FrameLayout with id
        // container, otherwise this throws.
        contentContainer =
            (requireView().parent as ViewGroup).findViewById<FrameLayout>(R.id.container)!!
        contentContainer?.viewTreeObserver?.addOnGlobalLayoutListener(
            globalLayoutListener)
        listenerAttached = true
    }
    
    protected fun markKeyboardHidden() {
        DigitalAgroApplication.updateFlag(false)
    }
    
    protected fun markKeyboardShown() {
        DigitalAgroApplication.updateFlag(true)
    }
    
    override fun onResume() {
        super.onResume()
        if (view != null) {
            attachLayoutListener()
        }
    }
    
    /**
     * Detaching here and clearing the flag lets onResume attach again; firstLayout is not reset,
     * so the first pass after resuming can already send an event.
     */
    override fun onPause() {
        super.onPause()
        if (listenerAttached) {
            contentContainer?.viewTreeObserver?.removeGlobalOnLayoutListener(
                globalLayoutListener)
            listenerAttached = false
        }
    }
    
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Height of the root view minus the container, e.g. root 1920 and container 1200 give 720;
        // with a previous 0 that counts as shown.
        val d = (contentContainer?.rootView?.height
            ?: 0) - (contentContainer?.height ?: 0)
        // Throws if the fragment has no activity when the layout pass runs.
        val broadcastManager = LocalBroadcastManager.getInstance(
            activity?.applicationContext!!)
        
        // Events fire only when d changes. The first layout pass is absorbed without an event.
        if (firstLayout) {
            firstLayout = false
        } else if (keyboardHeight > d) {
            markKeyboardHidden()
            broadcastManager.sendBroadcast(Intent("KeyboardWillHide"))
        } else if (keyboardHeight < d) {
            markKeyboardShown()
            broadcastManager.sendBroadcast(Intent("KeyboardWillShow"))
        }
        // Stored on every pass, including the first, so the first real change is measured against
        // the initial layout.
        keyboardHeight = d
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
