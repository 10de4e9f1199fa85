/*
 * Shows the settings screen and turns the user's choices into view-model calls. Photo quality,
 * cloud threshold, language and help each open SimpleSelectionActivity with a request code, and
 * onActivityResult maps the picked item back into a label update and a save. The view model's
 * LiveData streams flow the other way: they refresh labels and switches, show result toasts, drive
 * locale changes and lead to the screen shown after logout. Logout removes the stored account and
 * cancels scheduled work before asking the view model to clear data. Injection in onCreate must
 * run before the view model is fetched, and the view lookups only work while the view exists.
 */
package ru.ralvovia.digitalagro.app.presentation.install

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.work.WorkManager
import javax.inject.Inject
import androidx.appcompat.widget.SwitchCompat
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.app.di.AppComponent
import ru.ralvovia.digitalagro.app.di.AppComponentImpl
import ru.ralvovia.digitalagro.app.presentation.SplashScreenActivity
import ru.ralvovia.digitalagro.app.presentation.settings.help.HelpRequestActivity
import ru.ralvovia.digitalagro.app.presentation.settings.notifications.NotificationsActivity
import ru.ralvovia.digitalagro.common.activity.selection.SimpleSelectionActivity
import app.ui.base.BaseFragment
import app.model.entity.PhotoQuality
import app.model.entity.PhotoQualityType
import app.model.entity.SelectionItem
import app.model.entity.SimpleSelectionItem
import ru.ralvovia.digitalagro.common.widget.layout.LayoutBase
import ru.ralvovia.digitalagro.common.widget.InfoBlockView
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView
import app.domain.locale.LocaleEvents
import app.storage.LanguagePreferences
import java.util.Locale
import java.util.UUID

class SettingsFragment : BaseFragment() {

    /**
     * Set by inject in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Used only by the logout handler to find and remove the app's account.
     */
    @Inject
    lateinit var accountManager: AccountManager

    /**
     * Fetched in onCreate, so every view callback and observer registered later can use it.
     */
    private lateinit var viewModel: SettingsViewModel

    /**
     * True while the settings observer sets the switches itself, so their change listeners skip
     * saving a value that came from the view model.
     */
    private var applyingSettings = false

    // The views of fragment_settings, looked up by id (they were Kotlin synthetic properties).
    private val photoLabeledView get() = requireView().findViewById<LabeledValueView>(R.id.photoLabeledView)!!
    /**
     * Like the getter above, each access repeats the lookup; requireView throws outside the view's
     * lifetime and the !! throws if an id is absent from the layout.
     */
    private val cloudLabeledView get() = requireView().findViewById<LabeledValueView>(R.id.cloudLabeledView)!!
    private val langLabeledView get() = requireView().findViewById<LabeledValueView>(R.id.langLabeledView)!!
    private val helpLabeledValueView get() = requireView().findViewById<LabeledValueView>(R.id.helpLabeledValueView)!!
    private val logoutInfoBlockView get() = requireView().findViewById<InfoBlockView>(R.id.logoutInfoBlockView)!!
    private val sourceSwitchView get() = requireView().findViewById<SwitchCompat>(R.id.sourceSwitchView)!!
    private val notificationsSwitchView get() = requireView().findViewById<SwitchCompat>(R.id.notificationsSwitchView)!!

    private val appComponent: AppComponent = AppComponent.getInstance()

    override fun getLayoutResId(): Int = R.layout.fragment_settings

    /**
     * Casts the root view; throws if the view is gone or the layout root is not a LayoutBase.
     */
    private val rootLayout: LayoutBase
        get() = view as LayoutBase

    /**
     * Lazy so getString runs on first use, once the fragment is attached, rather than at
     * construction.
     */
    private val photoQualities: List<PhotoQuality> by lazy {
        listOf(
            PhotoQuality(PhotoQualityType.LOW, getString(R.string.settings_action_3)),
            PhotoQuality(PhotoQualityType.AVERAGE, getString(R.string.settings_action_4)),
            PhotoQuality(PhotoQualityType.HIGH, getString(R.string.settings_action_5)),
        )
    }

    /**
     * Ten options with ids "10" to "100" and labels such as "30%"; the id is parsed back into a
     * fraction when request 103 returns.
     */
    private val cloudOptions: List<SimpleSelectionItem> by lazy {
        (10..100 step 10).map {
            SimpleSelectionItem(
                it.toString(),
                "$it%"
            )
        }
    }

    /**
     * Ids are language codes, handed to changeLanguage or setLanguage when request 104 returns.
     */
    private val languageOptions: List<SelectionItem> by lazy {
        listOf(
            SimpleSelectionItem("ru", getString(R.string.settings_lang_ru)),
            SimpleSelectionItem("en", getString(R.string.settings_lang_en)),
        )
    }

    /**
     * A single entry whose id and label are the same string.
     */
    private val helpOptions: List<SimpleSelectionItem> by lazy {
        listOf(
            SimpleSelectionItem(getString(R.string.settings_action_10), getString(R.string.settings_action_10))
        )
    }

    /**
     * Stores the code under "language" in LanguagePreferences, makes it the default locale and
     * puts it into the resource configuration, then recreates the activity so its views are
     * rebuilt. For example "en" makes Locale.getDefault().language return "en", which the label
     * check in onViewCreated shows as English.
     */
    private fun setLanguage(language: String) {
        LanguagePreferences.prefs.edit().putString("language", language).apply()
        // API 24 and up use setLocale; older releases set the deprecated locale field and push it
        // with updateConfiguration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = resources.configuration
            config.setLocale(locale)
            requireActivity().createConfigurationContext(config)
        } else {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = resources.configuration
            config.locale = locale
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        requireActivity().recreate()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The activity is recreated only when the result is OK and carries
                    // INTENT_KEY_RESTART set to true.
                    if (data?.getBooleanExtra("INTENT_KEY_RESTART", false) == true) {
                        activity?.recreate()
                    }
                }
            }

            102 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Only the first selected item is used; a null or empty list leaves the label
                    // and the stored value unchanged.
                    val selectedItems = data.getParcelableArrayListExtra<Parcelable>("EXTRA_RESULT")
                    if (selectedItems.isNullOrEmpty().not()) {
                        // The cast relies on the list being the photoQualities sent with request
                        // 102.
                        val item = selectedItems!!.first() as PhotoQuality
                        photoLabeledView.setLabelAndValue(
                            getString(R.string.settings_subtitle_3),
                            item.displayName
                        )
                        // The stored code runs opposite to the enum order: LOW saves 3 and HIGH
                        // saves 1. The settings observer maps 1, 2 and 3 back to the high, average
                        // and low labels.
                        when (item.photoQualityType) {
                            PhotoQualityType.LOW -> viewModel.savePhotoQuality(3)
                            PhotoQualityType.AVERAGE -> viewModel.savePhotoQuality(2)
                            PhotoQualityType.HIGH -> viewModel.savePhotoQuality(1)
                        }
                    }
                }
            }

            103 -> {
                if (data != null) {
                    val selectedItems = data.getParcelableArrayListExtra<SelectionItem>("EXTRA_RESULT")
                    if (selectedItems.isNullOrEmpty().not()) {
                        val item = selectedItems!!.first()
                        cloudLabeledView.setLabelAndValue(
                            getString(R.string.settings_subtitle_4),
                            item.displayName
                        )
                        // The id is the percent as text, so "30" is saved as 0.3; a non-numeric id
                        // would throw NumberFormatException.
                        viewModel.saveFieldIndexThreshold(item.itemId.toDouble() / 100.0)
                    }
                }
            }

            104 -> {
                if (data != null) {
                    val selectedItems = data.getParcelableArrayListExtra<SelectionItem>("EXTRA_RESULT")
                    if (selectedItems.isNullOrEmpty().not()) {
                        val item = selectedItems!!.first()
                        langLabeledView.setLabelAndValue(
                            getString(R.string.settings_subtitle_5),
                            item.displayName
                        )
                        // When the package name is one of these two, the view model changes the
                        // language and the change finishes through the languageState observer; any
                        // other package sets the locale here at once.
                        val appId = requireContext().packageName
                        if (appId == "ru.ralvovia.digitalagro" || appId == "ru.ralvovia.digitalagro.feature") {
                            viewModel.changeLanguage(item.itemId)
                        } else {
                            setLanguage(item.itemId)
                        }
                    }
                }
            }

            105 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Opens the help request form after any OK result from the help picker.
                    startActivity(HelpRequestActivity.createIntent(requireContext()))
                }
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The notification icon follows availableNotificationsState through
        // NotificationIconObserver, bound to the fragment's own lifecycle rather than the view's.
        inflater.inflate(R.menu.menu_notifications, menu)
        viewModel.availableNotificationsState.observe(this, NotificationIconObserver(menu))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (appComponent as AppComponentImpl).inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SettingsViewModel::class.java]
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needed for onCreateOptionsMenu to be called, so that the notification icon appears.
        setHasOptionsMenu(true)
        // Placeholder values until the settings observer and the locale check below fill in real
        // ones.
        cloudLabeledView.setLabelAndValue(
            getString(R.string.settings_subtitle_4),
            getString(R.string.settings_no_value)
        )
        photoLabeledView.setLabelAndValue(
            getString(R.string.settings_subtitle_3),
            getString(R.string.settings_no_value)
        )
        langLabeledView.setLabelAndValue(
            getString(R.string.settings_subtitle_5),
            getString(R.string.settings_no_value)
        )

        // Each picker call passes a title, an optional hint and the option list; the request code
        // decides which branch of onActivityResult handles the choice.
        photoLabeledView.setOnClickListener {
            startActivityForResult(
                SimpleSelectionActivity.Companion.createIntent(
                    requireContext(),
                    getString(R.string.settings_subtitle_3),
                    getString(R.string.settings_hint_3),
                    photoQualities
                ), 102
            )
        }

        cloudLabeledView.setOnClickListener {
            startActivityForResult(
                SimpleSelectionActivity.Companion.createIntent(
                    requireContext(),
                    getString(R.string.settings_subtitle_4),
                    null,
                    cloudOptions
                ), 103
            )
        }

        langLabeledView.setOnClickListener {
            startActivityForResult(
                SimpleSelectionActivity.Companion.createIntent(
                    requireContext(),
                    getString(R.string.settings_subtitle_5),
                    null,
                    languageOptions
                ), 104
            )
        }

        helpLabeledValueView.setLabelAndValue(getString(R.string.settings_action_7), null)

        helpLabeledValueView.setOnClickListener {
            startActivityForResult(
                SimpleSelectionActivity.Companion.createIntent(
                    requireContext(),
                    getString(R.string.settings_subtitle_6),
                    getString(R.string.settings_hint_4),
                    helpOptions
                ), 105
            )
        }

        // Logout runs in the click handler in this order: show the loader, overwrite and drop the
        // account, cancel every WorkManager job, then clear data. The outcome arrives through
        // clearDataState.
        logoutInfoBlockView.setOnClickListener {
            viewModel.onNotificationsSaved(true)
            rootLayout.showLoader()
            val accountType = getString(R.string.account_type)
            // Only the first account of this type is touched; with none, the account steps are
            // skipped and the rest still runs.
            val accounts = accountManager.getAccountsByType(accountType)

            if (accounts.isNotEmpty()) {
                val account = accounts[0]
                // Both stored tokens are overwritten with random UUIDs before the account is
                // removed.
                accountManager.setAuthToken(
                    account,
                    "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS",
                    UUID.randomUUID().toString()
                )
                accountManager.setAuthToken(
                    account,
                    "ru.ralvovia.digitalagro.TOKEN_TYPE_REFRESH",
                    UUID.randomUUID().toString()
                )
                // removeAccount runs asynchronously with no callback, so this handler does not
                // wait for it to complete.
                accountManager.removeAccount(account, requireActivity(), null, null)
            }
            WorkManager.getInstance().cancelAllWork()
            viewModel.clearData()
        }

        // A user toggle saves at once; changes made while applyingSettings is true are ignored.
        sourceSwitchView.
        setOnCheckedChangeListener { buttonView, isChecked ->
                if (!applyingSettings) viewModel.saveSources(isChecked)
            }

        notificationsSwitchView.
        setOnCheckedChangeListener { buttonView, isChecked ->
                if (!applyingSettings) viewModel.saveNotifications(isChecked)
            }

        // Shows the current default language; any language other than ru or en keeps the
        // placeholder.
        when (Locale.getDefault().language) {
            "ru" -> langLabeledView.
                setLabelAndValue(getString(R.string.settings_subtitle_5), getString(R.string.settings_lang_ru))
            "en" -> langLabeledView.
                setLabelAndValue(getString(R.string.settings_subtitle_5), getString(R.string.settings_lang_en))
        }

        // Null states are ignored. Once a state is completed, success broadcasts the logout
        // action, opens the splash screen and finishes this activity, while failure only shows a
        // toast.
        viewModel.clearDataState.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                viewModel.onNotificationsSaved(true)
                if (it.isCompleted) {
                    if (it.isSuccess) {
                        requireActivity().sendBroadcast(Intent().apply {
                            action = "ru.ralvovia.digitalagro.dev.ACTION.LOGOUT"
                        })
                        startActivity(SplashScreenActivity.createIntent(requireContext()))
                        requireActivity().finish()
                    } else {
                        Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        // Refreshes the photo, switch and cloud values from the stored settings; for example, a
        // cloud value of 0.3 shows "30%", because the product is truncated by toInt.
        viewModel.settings.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                photoLabeledView.setLabelAndValue(
                    getString(R.string.settings_subtitle_3),
                    when (it.photoQuality) {
                        1 -> getString(R.string.settings_action_5)
                        2 -> getString(R.string.settings_action_4)
                        3 -> getString(R.string.settings_action_3)
                        else -> getString(R.string.settings_no_value)
                    }
                )
                applyingSettings = true
                notificationsSwitchView.isChecked = it.notifications
                sourceSwitchView.isChecked = it.allSources
                applyingSettings = false
                cloudLabeledView.setLabelAndValue(
                    getString(R.string.settings_subtitle_4),
                    "${(100 * it.cloud).toInt()}%"
                )
            }
        })

        // True reports success and reloads the settings so the screen shows what was stored; false
        // only shows the failure toast.
        viewModel.notificationsEnabled.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.settings_notification_1),
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.loadNotificationSettings()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.settings_notification_2),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Handled the same way as notificationsEnabled: a success toast and a reload, or a failure
        // toast.
        viewModel.photoQualityFlag.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.settings_notification_1),
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.loadNotificationSettings()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.settings_notification_2),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // LiveData replays its last value to new observers and the view model survives recreate,
        // so the value is cleared before setLanguage recreates the activity; otherwise the same
        // event would be applied again.
        viewModel.languageState.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it.installState) {
                    is LocaleEvents.LocaleEvent.LocaleOnly -> {
                        viewModel.languageState.value = null
                        setLanguage(it.lang)
                    }

                    is LocaleEvents.LocaleEvent.IndexedLocale -> {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.settings_notification_2),
                            Toast.LENGTH_SHORT
                        ).show()
                        viewModel.languageState.value = null
                    }
                }
            }
        })
        // Loading starts last, after every observer is attached, and repeats each time the view is
        // created.
        viewModel.loadNotificationSettings()
        viewModel.loadUser()
    }

    /**
     * The notification icon opens NotificationsActivity; other items are passed to super, but this
     * method always returns false for them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.notification_icon -> {
            startActivity(Intent(requireContext(), NotificationsActivity::class.java))
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
            false
        }
    }

    companion object {
        /**
         * Plain factory that takes no arguments.
         */
        fun newInstance() =
            SettingsFragment()
    }
}
