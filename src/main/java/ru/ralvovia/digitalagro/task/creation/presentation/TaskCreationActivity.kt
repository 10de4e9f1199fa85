/*
 * Hosts the task creation flow: it starts on TaskFieldFragment and waits for a fragment result
 * under the field account request key. When that result arrives, it opens the screen that matches
 * the task type passed in the launch intent. The type is read lazily from the intent extra, so the
 * intent has to come from createIntent. Info screens are pushed on the back stack above the root
 * field picker. Back from the picker finishes the activity, and back from any pushed screen pops
 * it. A back stack listener keeps the title in step with the visible fragment.
 */
package ru.ralvovia.digitalagro.task.creation.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.ContainerBaseBinding
import app.base.BaseBindingActivity
import app.core.di.AppComponent
import app.core.di.ComponentProvider
import app.task.fertilization.info.FertilizationInfoFragment
import app.otherinfo.OtherInfoFragment
import app.draderio.SowingInfoFragment
import mobile.agro.app.task.thrashing.info.ThrashingInfoFragment
import app.norroria.info.ui.NorroriaInfoFragment
import app.task.TaskType
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldFragment

class TaskCreationActivity : BaseBindingActivity<ContainerBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_base_container

    /**
     * Read on first access. Launching without EXTRA_TASK_TYPE makes the cast fail.
     */
    private val taskType: TaskType by lazy {
        intent.getSerializableExtra("EXTRA_TASK_TYPE") as TaskType
    }

    /**
     * Created once per activity instance and reused across calls; each INSPECTION selection sets a
     * new listener on it before showing it.
     */
    private val presenter by lazy {
        CreationNavigator.newInstance()
    }

    /**
     * Checks each visible fragment. On the root field picker, back finishes the activity; on any
     * pushed screen, it pops one back stack entry.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments
            .filter { it.isVisible }
            .forEach {
                when (it) {
                    is TaskFieldFragment -> finish()
                    else -> supportFragmentManager.popBackStack()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ComponentProvider.Companion.getInstance() as AppComponent).inject(this)

        setSupportActionBar(binding.layoutBase.toolbar)
        // The toolbar navigation icon follows the same back rules as the system back button.
        binding.layoutBase.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }

        with(supportFragmentManager) {
            // The result is used only when all three keys are present, so a partial bundle is
            // ignored and the non-null assertions below cannot hit a missing string. The activity
            // is the lifecycle owner, so results are delivered only while it is at least started.
            setFragmentResultListener("REQUEST_KEY_FIELD_ACCOUNT", this@TaskCreationActivity) { _, result ->
                if (result.containsKey("RESULT_KEY_ACCOUNT_ID")
                    && result.containsKey("RESULT_KEY_FIELD_ID")
                    && result.containsKey("RESULT_KEY_FIELD_NAME")
                ) {
                    openTaskForType(
                        activity = this@TaskCreationActivity,
                        fieldAccountId = result.getString("RESULT_KEY_ACCOUNT_ID")!!,
                        fieldId = result.getLong("RESULT_KEY_FIELD_ID"),
                        fieldName = result.getString("RESULT_KEY_FIELD_NAME")!!
                    )
                }
            }
            // Registered on the same fragment manager that holds the screens, so every push and
            // pop refreshes the title.
            addOnBackStackChangedListener(BackStackChangeListener(this, this@TaskCreationActivity))
            // On recreation the fragment manager restores the existing screens, so the picker is
            // added only on first start. It is not put on the back stack, which is why back from
            // it finishes instead of popping to an empty container.
            if (savedInstanceState == null) {
                beginTransaction()
                    .replace(R.id.container, TaskFieldFragment.Companion.create())
                    .commit()
            }
        }
    }

    /**
     * Every screen pushed this way gets a back stack entry, so popBackStack returns to the
     * previous screen and the listener updates the title.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.container, fragment, null)
            .commit()
    }

    companion object {

        fun createIntent(context: Context, taskType: TaskType): Intent {
            return Intent(context, TaskCreationActivity::class.java).apply {
                putExtra("EXTRA_TASK_TYPE", taskType)
            }
        }

        /**
         * Static entry point that lets other classes push a screen through the private
         * replaceFragment.
         */
        @JvmStatic
        fun showFragment(activity: TaskCreationActivity, fragment: Fragment) {
            activity.replaceFragment(fragment)
        }

        /**
         * Routes the picked field to the screen for the activity's task type. INSPECTION shows the
         * navigator with a listener holding the field data, and the other handled types push an
         * info fragment built from the same three values. FERTILIZATION and PLANT_PROTECTION share
         * FertilizationInfoFragment and differ only in the type argument. Types not listed fall
         * into the empty branch and open nothing.
         */
        internal fun openTaskForType(
            activity: TaskCreationActivity,
            fieldAccountId: String,
            fieldId: Long,
            fieldName: String
        ) {
            when (activity.taskType) {
                TaskType.INSPECTION -> {
                    val presenter = activity.presenter
                    presenter.setListener(
                        InspectionTypeListener(
                            presenter,
                            activity,
                            fieldAccountId,
                            fieldId,
                            fieldName
                        )
                    )
                    presenter.show(
                        activity.supportFragmentManager,
                        CreationNavigator.toString()
                    )
                }
                TaskType.FERTILIZATION -> {
                    val fragment = FertilizationInfoFragment.Companion.newInstance(
                        fieldAccountId,
                        fieldId,
                        fieldName,
                        TaskType.FERTILIZATION
                    )
                    activity.replaceFragment(fragment)
                }
                TaskType.PLANT_PROTECTION -> {
                    val fragment = FertilizationInfoFragment.Companion.newInstance(
                        fieldAccountId,
                        fieldId,
                        fieldName,
                        TaskType.PLANT_PROTECTION
                    )
                    activity.replaceFragment(fragment)
                }
                TaskType.SOWING -> {
                    val fragment = SowingInfoFragment.Companion.newInstance(
                        fieldAccountId,
                        fieldId,
                        fieldName
                    )
                    activity.replaceFragment(fragment)
                }
                TaskType.NORRORIA_VEGETATION_WORK -> {
                    val fragment = NorroriaInfoFragment.newInstance(
                        accountId = fieldAccountId,
                        fieldId = fieldId,
                        fieldName = fieldName
                    )
                    activity.replaceFragment(fragment)
                }
                TaskType.THRASHING -> {
                    val fragment = ThrashingInfoFragment.newInstance(
                        fieldAccountId = fieldAccountId,
                        fieldId = fieldId,
                        fieldName = fieldName
                    )
                    activity.replaceFragment(fragment)
                }
                TaskType.OTHER -> {
                    val fragment = OtherInfoFragment.Companion.newInstance(
                        fieldAccountId,
                        fieldId,
                        fieldName
                    )
                    activity.replaceFragment(fragment)
                }
                else -> {
                }
            }
            // Cleared after every routing, including the empty branch. Commits run later, so the
            // back stack listener may set the title again once the new screen is visible.
            activity.title = ""
        }
    }

    /**
     * Holds the activity's own fragment manager and the activity itself, and sets the title from
     * the visible fragment after every back stack change.
     */
    private class BackStackChangeListener(
        private val manager: FragmentManager,
        private val activity: TaskCreationActivity
    ) : FragmentManager.OnBackStackChangedListener {

        override fun onBackStackChanged() {
            manager.fragments
                .filter { it.isVisible }
                .forEach {
                    // The field picker gets its title string and every other screen an empty
                    // title. When several fragments are visible, the last one checked wins.
                    activity.title = when (it) {
                        is TaskFieldFragment -> activity.getString(R.string.task_creation_field_title_1)
                        else -> ""
                    }
                }
        }
    }
}
