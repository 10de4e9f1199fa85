/*
 * Lays out a task list that mixes date headers, account headers and task rows, choosing each row's
 * type from the ListItem subclass at that position. Assigning items replaces the list and redraws
 * every row. A task row shows the task's name, a status icon, its date range and its description.
 * It also shows the account and field names, unless the adapter was built for one account or one
 * field, in which case that section is hidden. Taps on a task row are passed to onTaskClick.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.task.TaskDomain
import app.core.common.data.mapper.toMidnight
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.widget.InfoBlockView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates

class TasksAdapter(val accountId: String?, val fieldId: Long?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeHeader = 1
    private val viewTypeTask = 0
    private val viewTypeAccount = 2

    /**
     * Captured once on first use and reused by every later bind when deciding whether a task is
     * overdue.
     */
    private val today by lazy { Date() }
    /**
     * Any assignment, even of the same list, calls notifyDataSetChanged, so every row is rebound;
     * the list starts empty.
     */
    var items: List<ListItem> by Delegates.observable(arrayListOf()) { _, _, _ -> notifyDataSetChanged() }
    /** Called with the task of a tapped row. */
    var onTaskClick: ((TaskDomain) -> Unit)? = null

    override fun getItemCount(): Int {
       return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any other ListItem implementation falls back to the task type.
        return when (items[position]) {
            is ItemGroup -> viewTypeHeader
            is ItemTask -> viewTypeTask
            is ItemAccount -> viewTypeAccount
            else -> viewTypeTask
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeTask -> TaskViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_task, parent, false))
            viewTypeHeader -> DateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_text_date, parent, false))
            viewTypeAccount -> AccountViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_text_account, parent, false))
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts rely on the pairing in getItemViewType, where each view type belongs to
        // exactly one ListItem subclass.
        when (getItemViewType(position)) {
            viewTypeHeader -> (holder as DateViewHolder).bindText((item as ItemGroup).header)
            viewTypeTask -> (holder as TaskViewHolder).bind((item as ItemTask).taskDomain)
            viewTypeAccount -> (holder as AccountViewHolder).bindText((item as ItemAccount).header)
        }
    }

    interface ListItem

    class ItemGroup(val header: String) : ListItem
    class ItemTask(val taskDomain: TaskDomain) : ListItem
    class ItemAccount(val header: String) : ListItem


    inner class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val textView = view as TextView

        fun bindText(text: String) {
            textView.text = text
        }
    }

    inner class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val textView = view as TextView

        fun bindText(text: String) {
            textView.text = text
        }
    }

    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val block = view as InfoBlockView
        /**
         * The task layout must contain all of these views; a missing id fails when the holder is
         * created.
         */
        private val accountLayout: LinearLayout = block.findViewById(R.id.accountInfoLayout)!!
        private val accountName: TextView = block.findViewById(R.id.accountNameText)!!
        private val fieldLayout: LinearLayout = block.findViewById(R.id.fieldInfoLayout)!!
        private val fieldName: TextView = block.findViewById(R.id.fieldNameText)!!
        private val description: TextView = block.findViewById(R.id.descriptionText)!!

        fun bind(data: TaskDomain) {
            // The listener is set on every bind so that a recycled row reports its current task;
            // onTaskClick is read at tap time, so it may be assigned after binding.
            block.setOnClickListener { onTaskClick?.invoke(data) }
            block.setTitle(data.name)
            // A completed date takes precedence; otherwise a task whose end date at midnight is
            // before today's midnight counts as overdue, so a task ending today still shows as
            // waiting.
            block.setIconResource(if (data.completedDate != null) {
                          R.drawable.ic_task_ok_status
                                 }
                                    else if (data.endDate.toMidnight().before(today.toMidnight())) {
                          R.drawable.ic_close_tomato
                                       }
                                          else {
                          R.drawable.ic_task_waiting
                                       })

            val dateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
            val start = dateFormat.format(data.startDate)
            val end = dateFormat.format(data.endDate)
            // Dates are compared by their formatted text: a start and end both on 5 March show
            // just 05 March, while 5 to 12 March shows 05 March - 12 March.
            if (start == end) {
                block.setPayloadText(start)
            } else {
                block.setPayloadText("$start - $end")
            }

            // A non-null accountId means the list is already limited to one account, so the
            // account section is hidden.
            if (accountId != null) {
                accountLayout.visibility = View.GONE
            }
            else {
                accountName.text = data.account.name
            }

            // Without a field filter, every field of the task is listed by name, for example
            // North, South.
            if (fieldId == null) {
                fieldName.text = data.fields.joinToString(", ") { it.name }
            }
            else {
                fieldLayout.visibility = View.GONE
            }

            // Both branches set visibility because rows are reused, and a row with a blank
            // description would otherwise keep an earlier row's visible description.
            if (!data.description.isNullOrBlank()) {
                description.text = data.description
                description.visibility = View.VISIBLE
            }
            else {
                description.visibility = View.GONE
            }
        }
    }
}
