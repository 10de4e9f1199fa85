/*
 * Shows the form for creating a thrashing task. It gives the base creation fragment the layout,
 * the binding's views and the create button, and gets its view model through the injected factory.
 * newInstance sets the account id, field id and field name on the fragment before returning it.
 */
package mobile.agro.app.task.thrashing.info

import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import app.core.di.AppComponent
import app.core.di.ComponentProvider
import app.domain.thrashing.ThrashingAccount
import app.domain.thrashing.ThrashingFlags
import app.farm.thrashing.ThrashingCreateTask
import app.ui.databinding.TaskFieldsBindingBase
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView
import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationFragment

/** Creation form of a thrashing task: field, dates, executor and note. */
class ThrashingInfoFragment : BaseTaskCreationFragment<TaskFieldsBindingBase, ThrashingFlags, ThrashingAccount,
        ThrashingCreateTask, ThrashingInfoViewModel>() {

    override fun getLayoutResId(): Int = R.layout.fragment_thrashing_info
    override fun getFieldNameView(): LabeledValueView = binding.fieldValue
    override fun getDateView(): LabeledValueView = binding.executionDatesValue
    override fun getUserView(): LabeledValueView = binding.executorValue
    override fun getInputView(): LabeledValueView = binding.descriptionValue
    override fun getCreateButton(): Button = binding.taskButton

    /**
     * Injection has to come before the view model is built, because it fills the viewModelFactory
     * that the next line reads. The cast throws ClassCastException if the provider's instance is
     * not an AppComponent.
     */
    override fun initViewModel() {
        (ComponentProvider.Companion.getInstance() as AppComponent).inject(this)
        // The provider is scoped to this fragment, so after a configuration change it returns the
        // same view model instead of building a new one.
        viewModel = ViewModelProvider(this, viewModelFactory)[ThrashingInfoViewModel::class.java]
    }

    companion object {
        fun newInstance(fieldAccountId: String, fieldId: Long, fieldName: String): ThrashingInfoFragment =
            ThrashingInfoFragment().apply {
                setAccountId(fieldAccountId)
                setFieldId(fieldId)
                setFieldName(fieldName)
            }
    }
}
