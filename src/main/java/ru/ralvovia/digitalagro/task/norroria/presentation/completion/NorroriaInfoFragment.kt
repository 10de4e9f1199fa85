/*
 * Fills a norroria summary from the NorroriaCompletionViewModel shared through the host activity.
 * onViewCreated subscribes a NorroriaInfoObserver to norroriaLiveData and disables the action
 * button. Each non-null emission writes the field, dates, executor, types of work and description
 * into the binding, then enables the button. The field row opens TaskFieldActivity, and the nested
 * listeners reach the fragment only through the observer they hold.
 */
package ru.ralvovia.digitalagro.task.norroria.presentation.completion

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.databinding.NorroriaInfoBinding
import app.data.field.Field2
import app.norroria.Norroria
import app.ui.base.BaseBindingFragment
import app.shared.core.util.date.formatDate
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.task.field.TaskFieldActivity

/**
 * Shows a read-only summary of a norroria task. The action button leads to the completion screen of
 * the host NorroriaActivity.
 */
class NorroriaInfoFragment : BaseBindingFragment<NorroriaInfoBinding>() {

    /**
     * Set in onCreate, which runs before onViewCreated reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: NorroriaCompletionViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_norroria_info

    companion object {
        fun newInstance() = NorroriaInfoFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so this fragment shares one NorroriaCompletionViewModel
        // instance with the activity's other fragments.
        mViewModel = ViewModelProviders.of(requireActivity())[NorroriaCompletionViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = mViewModel
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // new one is attached each time the view is recreated, never writing into an old binding.
        viewModel.norroriaLiveData.observe(viewLifecycleOwner, NorroriaInfoObserver(this))

        binding.taskButton.text = getString(R.string.task_info_action_1)
        // The button stays disabled, with no click listener, until the observer receives a
        // non-null norroria.
        binding.taskButton.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class NorroriaInfoObserver(private val fragment: NorroriaInfoFragment) : Observer<Norroria?> {

        override fun onChanged(norroria: Norroria?) {
            if (norroria == null) {
                return
            }

            val binding = fragment.binding
            val fieldValue = binding.fieldValue
            // Only the first field is shown; with an empty list the row keeps its previous text
            // and gets no click listener.
            if (norroria.common.fields.isNotEmpty()) {
                val field = norroria.common.fields.first()
                fieldValue.setValue(field.name)
                fieldValue.setOnClickListener(NorroriaFieldClickListener(field, norroria, this))
            }

            val executionDatesValue = binding.executionDatesValue
            // Start and end dates use the same pattern and are joined by a hyphen with no spaces.
            executionDatesValue.setValue("${
                formatDate(norroria.common.startDate, "dd MMMM")
            }-${formatDate(norroria.common.endDate, "dd MMMM")}")
            executionDatesValue.setIconVisible(false)

            val executorValue = binding.executorValue
            // When executor is null, setValue is skipped and the row keeps whatever it already
            // showed, including a name from an earlier emission.
            norroria.common.executor?.let {
                executorValue.setValue(it.fullName)
            }
            executorValue.setIconVisible(false)

            val typesOfWorkValue = binding.typesOfWorkValue
            // joinToString uses its default ", " separator, so types named A and B give "A, B",
            // and an empty list gives an empty string.
            typesOfWorkValue.setValue(norroria.typesOfWork.joinToString { it.name })
            typesOfWorkValue.setIconVisible(false)

            val descriptionValue = binding.descriptionValue
            descriptionValue.setValue(norroria.common.description)
            descriptionValue.setIconVisible(false)

            binding.taskButton.apply {
                isEnabled = true
                setOnClickListener(NorroriaActionClickListener(this@NorroriaInfoObserver))
            }
        }

        class NorroriaActionClickListener(private val observer: NorroriaInfoObserver) : View.OnClickListener {

            override fun onClick(view: View?) {
                val observer = observer
                val fragment = observer.fragment
                // The host must be NorroriaActivity. Any other host, or a null activity after
                // detaching, makes the cast throw.
                val activity = fragment.activity
                (activity as NorroriaActivity).showCompletionFragment()
            }
        }

        class NorroriaFieldClickListener(private val field: Field2, norroria: Norroria, private val observer: NorroriaInfoObserver) : View.OnClickListener {

            override fun onClick(view: View?) {
                val observer = observer
                val fragment = observer.fragment

                val intent = TaskFieldActivity.Companion.createIntent(fragment.requireContext(), field.id)
                fragment.startActivity(intent)
            }
        }
    }
}
