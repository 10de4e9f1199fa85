/*
 * Shows accounts in a RecyclerView with two row layouts: a full info row for accounts whose field
 * and task syncs are both complete, and a loading row that shows only the short name. The row type
 * is worked out from the two sync flags each time getItemViewType runs. Because of that,
 * updateLoadingState can swap in a changed copy of an account, notify that item, and let the same
 * position switch layouts. Reassigning accounts redraws the whole list, but changes made inside
 * the list need their own notify calls.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.entity.Account2
import kotlin.properties.Delegates
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.widget.InfoBlockView

class AccountsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type ids are returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; any value other than defaultViewType gets a loading row.
     */
    private val defaultViewType = 0
    private val loadingViewType = 1

    /**
     * Observable accounts list
     */
    var accounts: MutableList<Account2> by Delegates.observable(arrayListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    /**
     * For each flag that is true, replaces the account at position with a copy from
     * Account2.copyWithDefaults and re-binds that row. Passing both flags runs two copy-and-notify
     * steps, and the second builds on the first. An invalid position makes the list access throw
     * IndexOutOfBoundsException.
     */
    fun updateLoadingState(position: Int, syncFieldsCompleted: Boolean = false, syncTasksCompleted: Boolean = false) {
        if (syncFieldsCompleted) {
            accounts[position] = Account2.copyWithDefaults(accounts[position], null, null, null, null, true, null, false, false, 0, 0, 0x3EF)
            notifyItemChanged(position)
        }

        if (syncTasksCompleted) {
            accounts[position] = Account2.copyWithDefaults(accounts[position], null, null, null, null, false, null, true, false, 0, 0, 0x3BF)
            notifyItemChanged(position)
        }
    }

    /**
     * Both sync flags must be true for the full row; with fields done but tasks still syncing, for
     * example, the row stays in the loading layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (accounts[position].isSyncFieldsCompleted && accounts[position].isSyncTasksCompleted) {
            defaultViewType
        } else {
            loadingViewType
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == defaultViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_account_default, parent, false)
            DefaultAccountHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_account_loading, parent, false)
            LoadingAccountHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView passes a holder created for this position's current type, so recomputing
        // the type here keeps the casts below valid.
        val viewType = getItemViewType(position)

        if (viewType == defaultViewType) {
            holder as DefaultAccountHolder
            holder.bind(accounts[position])
        } else if (viewType == loadingViewType) {
            holder as LoadingAccountHolder
            holder.bind(accounts[position])
        }
    }

    class DefaultAccountHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The root of item_account_default must be an InfoBlockView, or this cast throws
         * ClassCastException when the holder is created.
         */
        private val infoBlock = itemView as InfoBlockView
        /**
         * The !! makes a missing tasksDescriptionText view fail when the holder is created rather
         * than at bind.
         */
        private val descriptionText = infoBlock.findViewById<TextView>(R.id.tasksDescriptionText)!!

        fun bind(account: Account2) {
            val context = itemView.getContext()
            infoBlock.setTitle(account.shortName)

            // The string follows the last two digits of the count. For example, 1 and 21 pick
            // description_4, 3 and 22 pick description_5, and 5, 11, 12 and 100 pick
            // description_2.
            // With zero waiting tasks, description_1 is used whatever the expired count is.
            val description = if (account.waitingTaskCount == 0) {
                context.getString(R.string.accounts_tasks_description_1)
            } else {
                // The expired count only chooses between the one-argument strings and the
                // two-argument strings that also show it; the plural form still follows the
                // waiting count alone.
                if (account.expiredTaskCount == 0) {
                    when {
                        account.waitingTaskCount % 10 == 1 && account.waitingTaskCount % 100 != 11 -> {
                            context.getString(R.string.accounts_tasks_description_4, account.waitingTaskCount)
                        }
                        account.waitingTaskCount % 10 in 2..4 &&
                                account.waitingTaskCount % 100 !in 12..14 -> {
                            context.getString(R.string.accounts_tasks_description_5, account.waitingTaskCount)
                        }
                        else -> {
                            context.getString(R.string.accounts_tasks_description_2, account.waitingTaskCount)
                        }
                    }
                } else {
                    when {
                        account.waitingTaskCount % 10 == 1 && account.waitingTaskCount % 100 != 11 -> {
                            context.getString(R.string.accounts_tasks_description_6,
                                account.waitingTaskCount, account.expiredTaskCount)
                        }
                        account.waitingTaskCount % 10 in 2..4 &&
                                account.waitingTaskCount % 100 !in 12..14 -> {
                            context.getString(R.string.accounts_tasks_description_7,
                                account.waitingTaskCount, account.expiredTaskCount)
                        }
                        else -> {
                            context.getString(R.string.accounts_tasks_description_3,
                                account.waitingTaskCount, account.expiredTaskCount)
                        }
                    }
                }
            }

            descriptionText.setText(description)
        }
    }

    class LoadingAccountHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder; the !! throws if item_account_loading has no view with id
         * name.
         */
        private val nameText = view.findViewById<TextView>(R.id.name)!!

        fun bind(account: Account2) {
            nameText.setText(account.shortName)
        }
    }
}
