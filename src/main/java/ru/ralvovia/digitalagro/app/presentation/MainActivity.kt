/*
 * Hosts the app's main screen: a bottom navigation bar that swaps a root fragment for accounts,
 * fields, settings or tasks in one container, plus the flexible in-app update flow. In onCreate
 * the release-notes view model is asked whether the user is a farmer, unless account creation was
 * requested in the intent. Its result picks the menu and the first screen, and every return from
 * account creation re-runs that check. onResume checks for an update, and once the update is
 * downloaded a snackbar leads to release notes or completes the install. The field-map view
 * model's flags toggle the header, the navigation bar and the field toolbar.
 */
package ru.ralvovia.digitalagro.app.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.databinding.MainBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.app.di.AppComponent
import ru.ralvovia.digitalagro.app.di.AppComponentImpl
import ru.ralvovia.digitalagro.app.presentation.account.create.CreateAccountActivity
import ru.ralvovia.digitalagro.app.presentation.account.list.AccountsFragment
import ru.ralvovia.digitalagro.app.presentation.account.profile.AccountActivity
import ru.ralvovia.digitalagro.app.presentation.field.list.FieldsListFragment
import ru.ralvovia.digitalagro.app.presentation.field.map.FieldsMapFragment
import ru.ralvovia.digitalagro.app.presentation.install.SettingsFragment
import ru.ralvovia.digitalagro.app.presentation.releasenotes.ReleaseNotesActivity
import ru.ralvovia.digitalagro.app.presentation.tasks.TasksContainerFragment
import ru.ralvovia.digitalagro.common.widget.task.tags.TaskTagsView

class MainActivity : BaseFieldsActivity<MainBinding>(),
	BottomNavigationView.OnNavigationItemSelectedListener, StringCallback {

	companion object {

		private const val EXTRA_RUN_ACCOUNT_CREATION = "EXTRA_RUN_ACCOUNT_CREATION"

		private const val ACCOUNT_FIELDS_FRAGMENT_TAG = "ACCOUNT_FIELDS_FRAGMENT_TAG"

		private const val UPDATE_REQUEST_CODE = 116

		/**
		 * The flag is read back once, on first use of runAccountCreationLazy in onCreate.
		 */
		fun createIntent(context: Context, runAccountCreation: Boolean): Intent {
			return Intent(context, MainActivity::class.java)
				.putExtra(EXTRA_RUN_ACCOUNT_CREATION, runAccountCreation)
		}

		/**
		 * Static wrappers that expose private members of the activity to code outside it.
		 */
		@JvmStatic
		fun showUpdatePrompt(activity: MainActivity) = activity.showUpdateSnackbar()

		@JvmStatic
		fun getUpdateViewModel(activity: MainActivity): InstallStateUpdatedListener = activity.updateViewModel

	}

	override fun initViews() {
		// appUpdateManager is lateinit and set only here, so this injection must happen before
		// onResume or the fetch observer uses it.
		AppComponent.getInstance().inject(this)
	}

	override fun getLayoutId() = R.layout.activity_main

	@Inject
	lateinit var appUpdateManager: AppUpdateManager

	private lateinit var mViewModel: ReleaseNotesViewModel

	private var accountCreationOffered = false

	/**
	 * Lazy, so the extra is read only when onCreate first needs it; a missing extra counts as
	 * false.
	 */
	private val runAccountCreationLazy = lazy {
		intent.getBooleanExtra(EXTRA_RUN_ACCOUNT_CREATION, false)
	}

	/**
	 * Registered as a field initializer, since an activity-result launcher has to be registered
	 * before the activity is started. The returned result is ignored: the farmer check is always
	 * re-run, and its new result rebuilds the menu and the screen.
	 */
	private val createAccountLauncher =
		registerForActivityResult(CreateAccountActivity.CreateAccountContract()) {
			mViewModel.checkIsFarmer()
		}

	private fun openAccounts() {
		// Emptied first so the tab's fragment becomes the only entry rather than stacking on
		// earlier screens.
		clearBackStack()
		binding.mainHeader.setTitleResource(R.string.accounts_title)

		supportFragmentManager.beginTransaction().apply {
			addToBackStack(null)
			replace(R.id.main_container, AccountsFragment.create())
			commit()
		}
	}

	private fun openFields() {
		// The account comes from the last farmer-check result. Before the first result, or without
		// an account, account creation starts instead of the map.
		val farmerResult = mViewModel.result.value

		val account = farmerResult?.account

		if (farmerResult != null && account != null) {
			clearBackStack()
			binding.mainHeader.setTitleResource(R.string.fields_title)

			supportFragmentManager.beginTransaction().apply {
				addToBackStack(null)
				// The tag lets this map fragment be looked up by tag later.
				replace(
					R.id.main_container,
					FieldsMapFragment.newInstance(account.id),
					ACCOUNT_FIELDS_FRAGMENT_TAG
				)
				commit()
			}
		} else {
			createAccountLauncher.launch(CreateAccountActivity.CreateAccountInput(false))
		}
	}

	private fun clearBackStack() {
		val manager = supportFragmentManager
		// The count is read once. Each entry is then popped by its own id, inclusive, so that
		// entry and all entries above it go.
		val count = manager.backStackEntryCount
		for (i in 0 until count) {
			val backEntry = manager.getBackStackEntryAt(i)
			manager.popBackStack(backEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
		}
	}

	/**
	 * Indefinite, so it stays until acted on. The action fetches release notes, and the fetch
	 * observer in onCreate then shows them or finishes the install.
	 */
	private fun showUpdateSnackbar() {
		Snackbar
			.make(
				binding.mainContainer,
				getString(R.string.app_update_notification),
				Snackbar.LENGTH_INDEFINITE
			)
			.setAction(getString(R.string.app_update_action)) {
				mViewModel.fetchReleaseNotes()
			}
			.show()
	}

	/*-------------------------------------------------------------------------*\
	|*                            	 Callbacks                                  *|
	|*=========================================================================*|
	|* Функции обратного вызова для обработки пользовательского ввода          *|
	|*                                                                         *|
	\*-------------------------------------------------------------------------*/

	override fun onNavigationItemSelected(item: MenuItem): Boolean {
		var result = true

		// Every item is made checkable again, so the tapped item can be shown as selected.
		with(binding.mainBottomNavigation.menu) {
			for (i in 0 until size()) {
				getItem(i).isCheckable = true
			}
		}

		// The title view carries task tags, so it is hidden for every tab and shown again only for
		// tasks.
		binding.mainHeader.titleView.visibility = View.GONE

		when (item.itemId) {
			R.id.bottom_nav_menu_accounts -> openAccounts()
			R.id.bottom_nav_menu_fields -> openFields()
			R.id.bottom_nav_menu_settings -> {
				clearBackStack()
				binding.mainHeader.setTitleResource(R.string.settings_title)

				supportFragmentManager.beginTransaction().apply {
					addToBackStack(null)
					replace(R.id.main_container, SettingsFragment.newInstance())
					commit()
				}
			}
			R.id.bottom_nav_menu_tasks -> {
				binding.mainHeader.titleView.visibility = View.VISIBLE
				clearBackStack()
				binding.mainHeader.setTitleResource(R.string.tasks_title)

				supportFragmentManager.beginTransaction().apply {
					addToBackStack(null)
					val farmerResult = mViewModel.result.value

					// The account id and farmer flag may both be null when no farmer result has
					// arrived yet.
					val fragment = TasksContainerFragment.newInstance(
						farmerResult?.account?.id,
						farmerResult?.isFarmer
					)
					// Tags reset to ALL, and the new fragment receives tag changes from the
					// header.
					binding.mainHeader.titleView.apply {
						setActiveTagAll(TaskTagsView.Tag.ALL)
						setTaskTagsListener(fragment)
					}

					replace(R.id.main_container, fragment)
					commit()
				}
			}
			else -> result = false
		}

		// True only for the four known items, so only those show as selected.
		return result
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Created after super.onCreate; the launcher callback and the observers below depend on
		// it.
		mViewModel = ViewModelProviders
			.of(this, viewModelFactory)
			.get(ReleaseNotesViewModel::class.java)

		with(binding) {
			setSupportActionBar(mainHeader.toolbar)
			with(supportActionBar) {
				this?.setDisplayHomeAsUpEnabled(false)
			}
			fieldToolbar.apply {
				(layoutParams as ViewGroup.MarginLayoutParams).apply {
					// The system dimension is looked up by name and gives id 0 when absent, which
					// leaves no margin. At 24dp on a density-3 screen the toolbar gets a 72 px top
					// margin.
					val statusBarHeightId =
						resources.getIdentifier("status_bar_height", "dimen", "android")
					val statusBarHeight = if (statusBarHeightId > 0) {
						resources.getDimensionPixelSize(statusBarHeightId)
					} else {
						0
					}
					setMargins(0, statusBarHeight, 0, 0)
					layoutParams = this
				}
				setBackArrowVisible(false)
				mainBottomNavigation.setOnNavigationItemSelectedListener(this@MainActivity)
			}
		}

		mViewModel.result.observe(this, Observer { result ->
			if (result != null) {
				with(binding.mainBottomNavigation) {
					// Cleared before inflating, since each new result may call for the other menu.
					menu.clear()
					if (result.isFarmer) {
						inflateMenu(R.menu.bottom_nav_menu_farmer)
						// A farmer without an account cannot see fields, so account creation
						// starts instead, once; later it starts from the fields tab.
						if (result.account == null) {
							if (!accountCreationOffered) {
								accountCreationOffered = true
								createAccountLauncher.launch(
									CreateAccountActivity.CreateAccountInput(
										false
									)
								)
							}
						} else {
							openFields()
						}
					} else {
						inflateMenu(R.menu.bottom_nav_menu)
						openAccounts()
					}
				}
				// The loader goes away with the first non-null result, whatever the branch.
				binding.loader.visibility = View.GONE
			}
		})

		mViewModel.fetch.observe(this, Observer {
			// No notes stored for that version (none came by push) leaves nothing to show either
			if (it == null) appUpdateManager.completeUpdate()
			if (it != null) {
				it.let { result ->
					when {
						// selectedPosition holds the available version code stored in onResume.
						result.notes.isNotEmpty() -> {
							val intent = ReleaseNotesActivity.Companion.createIntent(
								this,
								mViewModel.selectedPosition, null
							).apply {
								// Lets the notes screen start in a new task.
								addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
							}
							startActivity(intent)
						}
						else -> {
							// Empty notes skip the notes screen and install the downloaded update
							// right away.
							appUpdateManager.completeUpdate()
						}
					}
				}
			}
		})

		fieldsMapContainerViewModel.fieldFilterFlagHolder.observe(this, Observer {
			if (it != null) {
				it.let { isVisible ->
					binding.mainBottomNavigation.visibility = when {
						isVisible -> View.GONE
						else -> View.VISIBLE
					}
				}
			}
		})

		fieldsMapContainerViewModel.headerFlagHolder.observe(this, Observer {
			if (it != null) {
				it.let { isVisible ->
					binding.mainHeader.visibility = when {
						isVisible -> View.GONE
						else -> View.VISIBLE
					}
				}
			}
		})

		fieldsMapContainerViewModel.actionBarFlagHolder.observe(this, Observer {
			if (it != null) {
				it.let { isFieldScreen ->
					binding.apply {
						when {
							// On a field screen the field toolbar becomes the support action bar,
							// with an empty title, in place of the header.
							isFieldScreen -> {
								mainHeader.visibility = View.GONE
								mainBottomNavigation.visibility = View.GONE
								fieldToolbar.apply {
									visibility = View.VISIBLE
									setTitleText("")
									this@MainActivity.setSupportActionBar(this)
								}
							}
							else -> {
								mainHeader.visibility = View.VISIBLE
								mainBottomNavigation.visibility = View.VISIBLE
								// The header toolbar is restored as the action bar before the
								// field toolbar is hidden.
								this@MainActivity.setSupportActionBar(mainHeader.toolbar)
								fieldToolbar.visibility = View.GONE
							}
						}
					}
				}
			}
		})

		when {
			runAccountCreationLazy.value -> {
				// Marked so the result observer does not offer account creation a second time for
				// the same session.
				accountCreationOffered = true
				createAccountLauncher.launch(CreateAccountActivity.CreateAccountInput(true))
			}
			else -> {
				mViewModel.checkIsFarmer()
			}
		}
	}

	private var exitPending = false

	/**
	 * A first call shows a toast and arms the flag for 2000 ms; a second call within that window
	 * closes all the app's activities in this task.
	 */
	private fun confirmExit() {
		when {
			exitPending -> {
				finishAffinity()
				finish()
			}
			else -> {
				exitPending = true
				Toast.makeText(this, getString(R.string.main_notification_message), Toast.LENGTH_SHORT)
					.show()
				Handler().postDelayed({ exitPending = false }, 2000)
			}
		}
	}

	override fun onBackPressed() {
		with(supportFragmentManager) {
			// Every added fragment is checked. On a root list or map screen back asks to exit; on
			// any other screen it returns to fields for a farmer, otherwise to accounts.
			fragments.filter { f -> f.isAdded }
				.forEach { f ->
					when (f) {
						is AccountsFragment, is FieldsMapFragment -> confirmExit()
						else -> {
							val farmerResult = mViewModel.result.value

							when {
								farmerResult != null && farmerResult.isFarmer -> {
									// Setting the selected item keeps the bar in step; the screen
									// is then opened directly.
									binding.mainBottomNavigation.selectedItemId =
										R.id.bottom_nav_menu_fields
									openFields()
								}
								else -> {
									binding.mainBottomNavigation.selectedItemId =
										R.id.bottom_nav_menu_accounts
									openAccounts()
								}
							}
						}
					}
				}
		}
	}

	fun openAccount(accountId: String) {
		startActivity(AccountActivity.Companion.createIntent(this, accountId))
	}

	/*-------------------------------------------------------------------------*\
	|*                              Life Cycle                                 *|
	|*=========================================================================*|
	|* Функции жизненного цикла активити                                       *|
	\*-------------------------------------------------------------------------*/

	private val updateViewModel by lazy { ActivityEventListener(this) }

	override fun onResume() {
		super.onResume()

		// An update is started only if one is available, the flexible type is allowed and no
		// download is running. An update already downloaded instead brings back the install
		// snackbar on each resume.
		appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
			with(info) {
				when {
					updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
							isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) &&
							installStatus() != InstallStatus.DOWNLOADING -> {
						mViewModel.setSelectedPosition(availableVersionCode())
						// The install listener is registered before the flow starts, so it
						// receives the state changes.
						appUpdateManager.registerListener(updateViewModel)
						try {
							// The user's choice comes back in onActivityResult under
							// UPDATE_REQUEST_CODE. Exceptions from starting the flow are only
							// printed.
							appUpdateManager.startUpdateFlowForResult(
								this,
								AppUpdateType.FLEXIBLE,
								this@MainActivity,
								UPDATE_REQUEST_CODE
							)
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
					installStatus() == InstallStatus.DOWNLOADED -> {
						mViewModel.setSelectedPosition(availableVersionCode())
						showUpdateSnackbar()
					}
				}
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		with(requestCode) {
			when (this) {
				UPDATE_REQUEST_CODE -> {
					// A failed or declined update is only logged, to stdout and Timber. The next
					// onResume checks again.
					if (resultCode != RESULT_OK) {
						println("update failed: $resultCode")
						timber.log.Timber.e("update failed: $resultCode")
					}
				}
			}
		}
	}

	/**
	 * Unlike the tab switches, this keeps the current back stack and puts the account's field list
	 * on top.
	 */
	override fun onMessage(accountId: String) {
		supportFragmentManager.beginTransaction().apply {
			addToBackStack(null)
			replace(R.id.main_container, FieldsListFragment.Companion.newInstance(accountId))
			commit()
		}
	}

}
