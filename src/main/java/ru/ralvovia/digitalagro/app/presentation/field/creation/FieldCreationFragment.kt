/*
 * Map screen for creating a field, using an activity-scoped FieldCreationViewModel that it shares
 * with the success screen. onCreate loads the accounts. A single account is picked at once, and
 * several open a bottom sheet; either way the choice reaches onAccountSelected. That method may
 * show the intro dialog, then follows the view model's work id through WorkManager and reloads the
 * account's fields once the work stops. onViewCreated turns zoom, progress and busy updates into
 * toolbar menu changes, edit-button clicks and a prompt to choose an account again.
 */
package ru.ralvovia.digitalagro.app.presentation.field.creation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.work.WorkInfo
import app.model.entity.Account2
import app.ui.dialog.AlertDialogBuilder
import app.databinding.AbstractFieldScreenBinding
import com.google.android.material.snackbar.Snackbar
import java.util.UUID
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.app.di.AppComponent
import ru.ralvovia.digitalagro.app.di.AppComponentImpl
import ru.ralvovia.digitalagro.app.presentation.picker.AccountPickerSheet
import ru.ralvovia.digitalagro.common.fragment.map.BaseMapFragment
import ru.ralvovia.digitalagro.common.fragment.map.SupportMapFragment
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar

class FieldCreationFragment: BaseMapFragment<AbstractFieldScreenBinding, FieldCreationViewModel>(),
        AccountPickerSheet.OnAccountSelectedListener {

    companion object {
        fun newInstance() : FieldCreationFragment = FieldCreationFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_field_creation_map

    override val layoutId: Int = R.id.map

    /**
     * Created once and reused, so each showing only replaces its account list. Selections come
     * back through onAccountSelected.
     */
    private val accountsSheet by lazy {
        AccountPickerSheet.newInstance().apply {
            setListener(this@FieldCreationFragment)
            setFinishAction(FinishActivityAction(this))
        }
    }

    /**
     * Built on first use. Its checkbox writes the preference read in onAccountSelected, so ticking
     * it stops later showings.
     */
    private val creationDialog by lazy {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.field_creation_notification_title_1)
            setMessage(R.string.field_creation_notification_message_1)
            setPositiveText(R.string.field_creation_notification_action_1)
            setPositiveListener(DismissDialogListener.instance)
            setCheckBoxListener(DontShowAgainListener(preferences))
        }.create()
    }

    private val toolbar by lazy {
        activity?.findViewById<Toolbar>(R.id.toolbar)
    }

    /**
     * The WorkInfo stream being observed now, kept so it can be detached when the view model
     * reports a new work id.
     */
    private var workInfoLiveData: LiveData<WorkInfo>? = null

    override fun initialize() {
        AppComponent.getInstance().inject(this)
    }

    override val mapOptions get() = SupportMapFragment.ViewOptions().apply {
        setCenterMarker(true)
        setCompass(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // data binding variable id of the view model
        binding.setVariable(1, mViewModel)
        binding.editButton.setOnClickListener { (activity as FieldCreationActivity)
                .showFragmentWithEmptyTitle() }
        mViewModel.zoom.observe(viewLifecycleOwner, Observer {
            it?.let {
                toolbar?.also { tb ->
                    when(it) {
                        // Zoom 0 removes the undo and delete actions. Any other value inflates the
                        // menu only when it is empty, so repeated zoom updates add no duplicate
                        // items.
                        0 -> tb.menu.clear()
                        else -> if (tb.menu.size() == 0) tb.inflateMenu(R.menu.menu_field_creation)
                    }
                }
            }
        })
        mViewModel.progress.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) {
                    // Reset to false before acting, so each true is handled once and is not
                    // delivered again when a recreated view re-observes it.
                    mViewModel.progress.value = false
                    binding.editButton.callOnClick()
                }
            }
        })
        mViewModel.busy.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it) {
                    // A non-empty list gets an indefinite snackbar whose action reopens the sheet.
                    // An empty or null list triggers a reload instead.
                    mViewModel.accounts.value?.let {
                        if (it.isNotEmpty()) {
                            Snackbar.make(binding.contentLayout,
                                    getString(R.string.field_creation_label_9),
                                    Snackbar.LENGTH_INDEFINITE).apply {
                                setAction(getString(R.string.field_creation_action_7)) {
                                    showAccountsSheet(mViewModel.accounts.value!!)
                                }
                                show()
                            }
                        } else {
                            mViewModel.loadAccounts()
                        }
                    } ?: mViewModel.loadAccounts()
                }
            }
        })
    }

    /**
     * Only the two menu actions are handled. Any other item returns false without calling super.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.menu_field_creation_undo -> {
            mViewModel.resetView()
            true
        }
        R.id.menu_field_creation_delete -> {
            mViewModel.hideLocation()
            true
        }
        else -> false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.run {
            // Scoped to the activity, so this fragment and FieldCreationSuccessFragment use the
            // same view model instance.
            mViewModel = ViewModelProviders.of(this).get(FieldCreationViewModel::class.java)
        }
        // The owner is the fragment, not its view, so this stays active across view recreation. An
        // empty list does nothing.
        mViewModel.accounts.observe(this, Observer {
            it?.let {
                if (it.isNotEmpty()) {
                    if (it.size != 1) {
                        showAccountsSheet(it)
                    } else {
                        onAccountSelected(it.first())
                    }
                }
            }
        })
        mViewModel.loadAccounts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAccountSelected(account: Account2) {
        // Defaults to true, so the dialog shows until the checkbox listener has stored false.
        if (preferences.getBoolean("PREF_SHOW_FIELD_CREATION_DIALOG", true)) {
            creationDialog.show()
        }
        // Clearing earlier observers stops repeated selections from stacking callbacks that would
        // reload fields for accounts chosen before.
        mViewModel.workIdLiveData.removeObservers(this)
        // For each new id the previous WorkInfo observer is dropped, so only the latest work
        // triggers reloads; a null id just stops tracking.
        mViewModel.workIdLiveData.observe(this, Observer { id ->
            workInfoLiveData?.removeObservers(this)
            workInfoLiveData = null
            id?.let {
                workManager.getWorkInfoByIdLiveData(UUID.fromString(id)).also { workInfoLiveData = it }
                        .observe(this, Observer {
                    it?.let {
                        // Any other state, such as SUCCEEDED, FAILED or CANCELLED, counts as
                        // finished and reloads fields for the account captured here.
                        if (it.state != WorkInfo.State.ENQUEUED &&
                                it.state != WorkInfo.State.RUNNING) {
                            mViewModel.loadFields(account.id, false)
                        }
                    }
                })
            }
        })
        mViewModel.checkFieldsLoaded(account.id, false)
        mViewModel.setAccountId(account.id)
    }

    private fun showAccountsSheet(accounts: List<Account2>) {
        accountsSheet.apply {
            setAccounts(accounts)
        }.show(childFragmentManager, "AccountsBottomSheetDialogFragment")
    }
}
