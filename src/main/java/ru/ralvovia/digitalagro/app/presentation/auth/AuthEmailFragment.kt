/*
 * First sign-in step: it reads an email, checks it against Android's email address pattern, and on
 * success stores the trimmed address in the activity-scoped AuthViewModel before asking
 * AuthActivity to show the password screen. The view model is fetched in onCreate, so it is ready
 * before any click can reach the continue handler.
 */
package ru.ralvovia.digitalagro.app.presentation.auth

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import app.databinding.EmailFormBinding
import app.ui.base.BaseBindingFragment
import ru.ralvovia.digitalagro.R

class AuthEmailFragment : BaseBindingFragment<EmailFormBinding>() {
    
    companion object {
        
        fun newInstance() = AuthEmailFragment()
    }
    
    override fun getLayoutResId() = R.layout.fragment_auth_email
    
    private lateinit var mViewModel: AuthViewModel
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, not the fragment, so the password screen of the same
        // AuthActivity sees the email set here.
        mViewModel = ViewModelProviders.of(requireActivity()).get(AuthViewModel::class.java)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Title and subtitle switch to the alpha colour while the input has focus and back when it
        // loses it.
        binding.emailInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            val color = ContextCompat.getColor(requireContext(),
                if (hasFocus) R.color.ColorDarkSkyWithAlpha else R.color.ColorDarkSky)
            binding.subtitleText.setTextColor(color)
            binding.titleText.setTextColor(color)
        }
        binding.continueButton.setOnClickListener {
            if (validateEmail()) {
                // The text is trimmed again here, so the stored value matches what validateEmail
                // checked.
                mViewModel.setEmail(binding.emailInput.text.toString().trim())
                (activity as AuthActivity).showPasswordFragment()
            }
        }
    }
    
    private fun validateEmail(): Boolean {
        val emailValue = binding.emailInput.text.toString().trim()
        
        // Checked on the trimmed text, so "  " counts as empty and an address without "@" such as
        // "name" fails the pattern.
        if (emailValue.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()) {
            binding.emailInputLayout.run {
                error = getString(R.string.auth_err_email)
                isErrorEnabled = true
                requestFocus()
            }
            return false
        }
        
        // Clears any error left from an earlier failed attempt once the address passes.
        binding.emailInputLayout.isErrorEnabled = false
        return true
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
