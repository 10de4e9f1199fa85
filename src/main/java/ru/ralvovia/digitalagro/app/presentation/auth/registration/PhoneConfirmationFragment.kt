/*
 * Confirms the registrant's phone number through the shared RegistrationViewModel and moves on
 * once the user enters the expected code. When the view is created, it checks network
 * connectivity, strips the stored phone number to digits and calls confirmPhone with the service
 * id and key string resources. Two LiveData observers handle the first request and repeat requests
 * alike: success starts the countdown and failure shows an alert. A text watcher on the code field
 * compares the input with the code held in the confirm state. On a match, it cancels the timer and
 * asks RegistrationActivity to show the type step.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.base.BaseFragment
import app.ui.dialog.AlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import ru.ralvovia.digitalagro.R

class PhoneConfirmationFragment : BaseFragment() {
    companion object {
        fun createFragment(): PhoneConfirmationFragment = PhoneConfirmationFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_registration_phone_confirmation

    private lateinit var viewModel: RegistrationViewModel

    /**
     * Looks the id up in the current view on each call and returns null when no view exists.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Built lazily on the first tap of the no-call text and reused for later taps.
     */
    private val repeatDialog: AlertDialog by lazy {
        val builder = AlertDialogBuilder(requireContext())
        builder.setTitle(R.string.registration_notification_title_2)
        builder.setMessage(R.string.registration_notification_message_4)
        builder.setPositiveText(R.string.registration_notification_action_1)
        builder.setPositiveListener(DismissAlertListener.INSTANCE)
        builder.create()
    }

    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            viewModel = ViewModelProviders.of(it).get(RegistrationViewModel::class.java)
        }
    }

    /**
     * Shows the counter and sets the repeat and no-call texts to GONE before starting the timer,
     * so neither can be tapped while the count runs.
     */
    private fun startCountDown() {
        requireView().findViewById<TextView>(R.id.counterText)!!.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.repeatText)!!.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.noCallText)!!.visibility = View.GONE

        countDownTimer.start()
    }

    /**
     * Lazy, so a single timer, created with this fragment and the values 60000 and 1000, is shared
     * by every startCountDown call and by the cancel in the code watcher.
     */
    private val countDownTimer: RegistrationCountdownTimer by lazy {
        RegistrationCountdownTimer(this, 60000, 1000)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextInputEditText>(R.id.code)!!.addTextChangedListener(object : TextWatcher {
            // The whole field text is matched against result.code, and only while the latest
            // confirm state is a success. For a code of 1234, typing 123 does nothing and the
            // fourth digit triggers the move. The repeat state's result is not consulted here.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val result = viewModel.getPhoneConfirmState().value
                    if (result?.success == true) {
                        if (s.toString() == result.code) {
                            countDownTimer.cancel()
                            (activity as RegistrationActivity).showTypeFragment()
                        }
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { } }
        )
        // Sends a repeat request; its outcome arrives through getRepeatPhoneConfirmState rather
        // than as a return value.
        requireView().findViewById<TextView>(R.id.repeatText)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val ucallerServiceId = getString(R.string.ucaller_service_id)
                val ucallerSecretKey = getString(R.string.ucaller_secret_key)

                viewModel.repeatPhoneConfirmation(ucallerServiceId, ucallerSecretKey)
            }
        })
        requireView().findViewById<TextView>(R.id.noCallText)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) = repeatDialog.show()
        })

        // The observers are bound to viewLifecycleOwner, so they stop with the view. LiveData
        // hands a newly registered observer its current value, so a state set before the view was
        // recreated runs these branches again. A null result is ignored.
        viewModel.getPhoneConfirmState().observe(viewLifecycleOwner, Observer { result ->
            if (result != null) {
                if (result.success) {
                    startCountDown()
                } else {
                    AlertDialog.Builder(requireContext(), R.style.App_Dialog_Alert)
                        .setTitle(R.string.registration_notification_title_1)
                        .setMessage(R.string.registration_notification_message_3)
                        .setNeutralButton(R.string.dialog_action_1, DialogDismissListener)
                        .show()
                }
            }
        })

        // Handles repeat results the same way as the first request, differing only in the dismiss
        // listener given to the failure dialog.
        viewModel.getRepeatPhoneConfirmState().observe(viewLifecycleOwner, Observer { result ->
            if (result != null) {
                if (result.success) {
                    startCountDown()
                } else {
                    AlertDialog.Builder(requireContext(), R.style.App_Dialog_Alert)
                        .setTitle(R.string.registration_notification_title_1)
                        .setMessage(R.string.registration_notification_message_3)
                        .setNeutralButton(R.string.dialog_action_1, CodeDialogDismissListener)
                        .show()
                }
            }
        })

        val phoneNumber = viewModel.getPhone()
        // With no stored phone, nothing is sent and no connectivity check runs. Otherwise a stored
        // +7 (900) 000-00-00 reaches confirmPhone as 79000000000.
        if (phoneNumber != null) {
            val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val networkInfo = connectivityManager?.activeNetworkInfo
            // A missing ConnectivityManager or no active network counts as disconnected, which
            // shows the offline alert instead of sending a request.
            val connected = networkInfo?.isConnected ?: false

            if (!connected) {
                AlertDialog.Builder(requireContext(), R.style.App_Dialog_Alert)
                    .setTitle(R.string.registration_notification_title_1)
                    .setMessage(R.string.registration_notification_message_2)
                    .setNeutralButton(R.string.dialog_action_1, DismissDialogListener.INSTANCE)
                    .show()
            } else {
                // Keep only the digits of the phone number
                val phone = phoneNumber.replace("\\D".toRegex(), "")

                // The same two string resources are read here and in the repeat handler, so both
                // requests use one service id and key.
                val ucallerServiceId = getString(R.string.ucaller_service_id)
                val ucallerSecretKey = getString(R.string.ucaller_secret_key)
                viewModel.confirmPhone(phone, ucallerServiceId, ucallerSecretKey)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
