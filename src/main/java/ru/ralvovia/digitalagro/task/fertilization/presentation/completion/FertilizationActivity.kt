/*
 * Hosts completion of a fertilization or plant protection task. The task id and type come from
 * intent extras set by InputContract. The type sets the view model's fertilization flag, and the
 * task is loaded once per view model. The screen starts on FertilizationInfoFragment, showEntries
 * pushes the completion fragment, and back from the info screen finishes the activity.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.completion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.ContainerBaseBinding
import app.base.BaseBindingActivity
import app.core.di.AppComponent
import app.core.di.ComponentProvider
import app.task.TaskType
import java.util.Date
import javax.inject.Inject
import ru.ralvovia.digitalagro.R

class FertilizationActivity : BaseBindingActivity<ContainerBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_base_container

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: FertilizationCompletionViewModel

    private val taskId: String by lazy {
        intent.getStringExtra("EXTRA_TASK_ID") as String
    }

    private val taskType: TaskType by lazy {
        intent.getSerializableExtra("EXTRA_TASK_TYPE") as TaskType
    }

    /**
     * Injection and the view model lookup happen before super.onCreate, so both are ready when
     * fragments are restored inside it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (ComponentProvider.Companion.getInstance() as AppComponent).inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FertilizationCompletionViewModel::class.java)
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.layoutBase.toolbar)
        binding.layoutBase.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }

        // Only FERTILIZATION sets the flag; PLANT_PROTECTION and any other type clear it.
        viewModel.setFertilization(taskType == TaskType.FERTILIZATION)
        // The view model outlives rotation, so a non-null date means the load already ran. On
        // first creation the date is set to now and the task is loaded; after a rotation neither
        // step repeats.
        if (viewModel.dateLiveData.value == null) {
            viewModel.dateLiveData.setValue(Date())
            viewModel.loadFertilization(taskId)
        }

        // The info screen goes on the back stack too, hence the finish in onBackPressed instead of
        // a pop to an empty container.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.container, FertilizationInfoFragment.create())
                .commit()
        }
    }

    fun showEntries() {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.container, FertilizationCompletionFragment.Companion.newInstance(taskId), null)
            .commit()
    }

    /**
     * On the info screen back finishes the activity; on any later screen the default handling pops
     * it.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments
            .filter { it.isVisible }
            .forEach {
                when (it) {
                    is FertilizationInfoFragment -> finish()
                    else -> super.onBackPressed()
                }
            }
    }

    companion object

    /**
     * Carries the two values that createIntent writes into the extras read by the lazy properties.
     */
    data class Input(val taskId: String, val type: TaskType)

    class InputContract : ActivityResultContract<Input, String?>() {
        override fun createIntent(context: Context, input: Input): Intent {
            return Intent(
                context,
                FertilizationActivity::class.java
            ).apply {
                putExtra("EXTRA_TASK_ID", input.taskId)
                putExtra("EXTRA_TASK_TYPE", input.type)
            }
        }

        /**
         * Returns the task id extra from the result intent whatever the result code, and null when
         * no intent comes back.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): String? = intent?.getStringExtra("EXTRA_TASK_ID")
    }
}
