package ru.ralvovia.digitalagro.task.inspection.presentation.execution

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseLogoutActivity
import app.core.di.AppComponent
import app.core.di.ComponentProvider
import javax.inject.Inject
import ru.ralvovia.digitalagro.R

/**
 * Carries out an inspection. Opened for a planned inspection task (EXTRA_TASK_ID) it starts on the
 * summary; opened to inspect a field now (account and field) it creates the inspection and starts
 * on the map. The map, status and success screens share this activity's InspectionViewModel.
 */
class InspectionActivity : BaseLogoutActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: InspectionViewModel

    override fun getLayoutId(): Int = R.layout.activity_inspection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ComponentProvider.Companion.getInstance() as AppComponent).inject(this)
        // Created here with the factory, so the fragments' ViewModelProviders.of(activity) find it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(InspectionViewModel::class.java)
        // Set once the finished inspection is saved (and its report queued).
        viewModel.pointCreationEnabled.observe(this, Observer { finished ->
            if (finished == true) {
                showSuccess()
            }
        })
        // Set once the inspection is deleted.
        viewModel.completionEnabled.observe(this, Observer { deleted ->
            if (deleted == true) {
                finish()
            }
        })
        if (savedInstanceState == null) {
            val taskId = intent.getStringExtra(EXTRA_TASK_ID)
            if (taskId != null) {
                viewModel.inspectionId = taskId
                viewModel.loadInspectionByTask(taskId)
                show(InspectionInfoFragment.createFragment(), false)
            } else {
                viewModel.createInspection(
                    intent.getStringExtra(EXTRA_ACCOUNT_ID).orEmpty(),
                    intent.getLongExtra(EXTRA_FIELD_ID, 0L),
                )
                show(InspectionMapFragment.create(), false)
            }
        }
    }

    /** From the summary: the map of the points. */
    fun showDetailsFragment() {
        show(InspectionMapFragment.create(), true)
    }

    /** From the map's status bar: phenophase, crop condition, comment, recommendations, finish. */
    fun showFieldStatus() {
        show(InspectionStatusFragment.Companion.create(), true)
    }

    private fun showSuccess() {
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        show(InspectionSuccessFragment.Companion.create(), false)
    }

    private fun show(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    companion object {
        private const val EXTRA_TASK_ID = "EXTRA_TASK_ID"
        private const val EXTRA_ACCOUNT_ID = "EXTRA_ACCOUNT_ID"
        private const val EXTRA_FIELD_ID = "EXTRA_FIELD_ID"

        /** Inspect the field now: a new inspection of this account's field. */
        fun createIntent(context: Context, accountId: String, fieldId: Long): Intent =
            Intent(context, InspectionActivity::class.java)
                .putExtra(EXTRA_ACCOUNT_ID, accountId)
                .putExtra(EXTRA_FIELD_ID, fieldId)
    }
}
