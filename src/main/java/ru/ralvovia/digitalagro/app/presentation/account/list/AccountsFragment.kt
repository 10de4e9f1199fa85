/*
 * Runs the account list screen: it puts an AccountsAdapter into the binding's recycler, asks
 * AccountListViewModel to load accounts, and lets AccountsObserver fill the adapter when the
 * LiveData emits. For each account still syncing, AccountsObserver watches the WorkManager job
 * named by its work id. When that job leaves the ENQUEUED and RUNNING states, the observer flips
 * the row through updateLoadingState. The menu opens a filter sheet, whose apply callback reloads
 * the list, and a creation sheet, whose callback appends the new account. A row opens its account
 * only once both syncs are complete.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.databinding.RecyclerLoaderBinding
import app.ui.base.BaseBindingFragment
import app.ui.click.OnItemClickListener
import app.ui.click.SafeClickKt
import app.model.entity.Account2
import java.util.UUID
import javax.inject.Inject
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.app.di.AppComponent
import ru.ralvovia.digitalagro.app.di.AppComponentImpl
import ru.ralvovia.digitalagro.app.presentation.MainActivity
import ru.ralvovia.digitalagro.app.presentation.account.list.filter.AccountsFilterFragment
import ru.ralvovia.digitalagro.app.presentation.picker.creation.CreationSheet
import ru.ralvovia.digitalagro.common.widget.bottomsheet.filter.FilterBottomSheet

class AccountsFragment : BaseBindingFragment<RecyclerLoaderBinding>(),
    FilterBottomSheet.FilterListener,
    CreationSheet.OnAccountCreatedListener {

    companion object {
        fun create() : AccountsFragment {
            return AccountsFragment()
        }
    }

    override fun getLayoutResId(): Int
        = R.layout.fragment_accounts

    /**
     * Set by the inject call in onCreate, which must run before the ViewModelProviders line there
     * reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: AccountListViewModel

    /**
     * Built once and reused, so the isShowing check in onOptionsItemSelected always refers to the
     * same dialog.
     */
    private val filterSheet: AccountsFilterFragment by lazy {
        AccountsFilterFragment.newInstance().apply {
            setFilterListener(this@AccountsFragment)
        }
    }
    /**
     * A custom getter rather than lazy, so every access builds a new CreationSheet with this
     * fragment as its listener.
     */
    private val creationSheet: CreationSheet get() = run {
        CreationSheet.Companion.newInstance().apply {
            setListener(this@AccountsFragment)
        }
    }

    private val adapter: AccountsAdapter by lazy {
        AccountsAdapter()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_accounts, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_accounts_filter -> {
                // Skips showing an instance that is already on screen, since the same dialog
                // fragment cannot be added twice.
                if (filterSheet.isShowing()) {
                    return true
                }
                filterSheet.show(childFragmentManager, "AccountsFilterBottomSheetDialog")
                return true
            }
            R.id.menu_item_create -> {
                creationSheet.show(childFragmentManager, "CreationBottomSheetDialogFragment")
                return true
            }
        }

        // Returning false lets other handlers, such as the activity, process items not matched
        // here.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        binding.recycler.adapter = adapter

        SafeClickKt.addOnItemSafeClickListener(binding.recycler, object: OnItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                val account = adapter.accounts[position]
                // Rows still in the loading layout ignore clicks; the cast requires the host
                // activity to be MainActivity.
                if (account.isSyncFieldsCompleted && account.isSyncTasksCompleted) {
                    (activity as MainActivity).openAccount(account.id)

                }
            }
        })

        // The no-argument getInstance works only if WorkManager has already been initialized.
        val workManager = WorkManager.getInstance()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; each
        // new view gets a fresh AccountsObserver with an empty removal list.
        viewModel.accountsLiveData.observe(viewLifecycleOwner, AccountsObserver(this, workManager))
        // The loader stays visible until a non-null list reaches AccountsObserver.onChanged.
        binding.loader.setVisibility(View.VISIBLE)
        viewModel.loadAccounts()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (AppComponent.getInstance() as AppComponentImpl).inject(this)
        // Created here because onCreate runs before onViewCreated, which uses viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[AccountListViewModel::class.java]
    }

    /**
     * The reload result arrives through the same AccountsObserver, which rebuilds the adapter list
     * and the work observers.
     */
    override fun onFilterApplied() {
        viewModel.loadAccounts()
    }

    override fun onAccountCreated(account: Account2) {
        // Mutating the list does not fire the observable delegate on accounts, so the insert is
        // notified by hand.
        adapter.accounts.add(account)
        adapter.notifyItemInserted(adapter.accounts.size - 1)
        binding.noData.setVisibility(View.GONE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class AccountsObserver(
        private val fragment: AccountsFragment, private val workManager: WorkManager
    ) : Observer<List<Account2>?> {

        /**
         * Holds undo actions for the WorkInfo observers registered by the previous emission. Each
         * new emission runs and clears them before registering new ones, so observers tied to old
         * positions stop updating the new list.
         */
        private val workRemovals = mutableListOf<() -> Unit>()

        override fun onChanged(accounts: List<Account2>?) {
            if (accounts != null) {
                workRemovals.forEach { it() }
                workRemovals.clear()
                if (accounts.isNotEmpty()) {
                    // Assigning a new mutable copy fires notifyDataSetChanged through the
                    // observable delegate and lets updateLoadingState replace items in place.
                    fragment.adapter.accounts = accounts.toMutableList()

                    for (i in accounts.indices) {
                        val account = accounts[i]

                        // Only accounts still syncing and with a work id are watched, so a blank
                        // id leaves the row loading. UUID.fromString throws
                        // IllegalArgumentException for a non-blank id that is not UUID-shaped.
                        if (!account.isSyncFieldsCompleted &&
                            account.syncFieldsWorkId.isNotBlank()) {
                            val data = workManager.getWorkInfoByIdLiveData(UUID.fromString(account.syncFieldsWorkId))
                            val workObserver = MainWorkObserver(i, this)
                            data.observe(fragment.viewLifecycleOwner, workObserver)
                            workRemovals.add { data.removeObserver(workObserver) }
                        }

                        if (!account.isSyncTasksCompleted &&
                            account.syncTasksWorkId.isNotBlank()) {
                            val data = workManager.getWorkInfoByIdLiveData(UUID.fromString(account.syncTasksWorkId))
                            val workObserver = SecondaryWorkObserver(i, this)
                            data.observe(fragment.viewLifecycleOwner, workObserver)
                            workRemovals.add { data.removeObserver(workObserver) }
                        }
                    }

                    fragment.binding.noData.setVisibility(View.GONE)
                } else {
                    fragment.binding.noData.setVisibility(View.VISIBLE)
                }
                // The loader hides for empty and non-empty lists alike, but a null emission leaves
                // it visible.
                fragment.binding.loader.setVisibility(View.GONE)
            }
        }

        /**
         * Marks the field sync done for the row at the position captured when the observer was
         * registered.
         */
        class MainWorkObserver(private val position: Int, private val observer: AccountsObserver) : Observer<WorkInfo?> {

            override fun onChanged(workInfo: WorkInfo?) {
                if (workInfo != null) {
                    // Any state other than ENQUEUED or RUNNING counts as finished, which includes
                    // SUCCEEDED, FAILED, CANCELLED and BLOCKED. A null WorkInfo, as emitted for an
                    // unknown id, is ignored.
                    if (workInfo.state != WorkInfo.State.ENQUEUED &&
                        workInfo.state != WorkInfo.State.RUNNING) {
                        observer.fragment.adapter.updateLoadingState(position, true)
                    }
                }
            }
        }

        /**
         * Works like MainWorkObserver but passes false for the field flag and true for the task
         * flag, so updateLoadingState only runs its task-sync copy.
         */
        class SecondaryWorkObserver(private val position: Int, private val observer: AccountsObserver) : Observer<WorkInfo?> {

            override fun onChanged(workInfo: WorkInfo?) {
                if (workInfo != null) {
                    if (workInfo.state != WorkInfo.State.ENQUEUED &&
                        workInfo.state != WorkInfo.State.RUNNING) {
                        observer.fragment.adapter.updateLoadingState(position, false, true)
                    }
                }
            }
        }
    }
}
