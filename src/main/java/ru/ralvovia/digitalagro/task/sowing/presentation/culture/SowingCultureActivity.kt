package ru.ralvovia.digitalagro.task.sowing.presentation.culture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingActivity
import app.core.di.AppComponent
import app.core.di.ComponentProvider
import app.sowing.SowingCulture
import app.ui.databinding.ContainerLayoutBinding
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity

/**
 * Culture of a sowing task: a culture from the "culture" dictionary (asked first when none is
 * given), then its sort and seeding rate in SowingCultureFragment. Saving returns the culture.
 */
class SowingCultureActivity : BaseBindingActivity<ContainerLayoutBinding>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SowingCultureViewModel

    private val cultureLauncher = registerForActivityResult(DictionarySelectionActivity.DictionaryResultContract()) { entry ->
        if (entry == null) {
            // Left without a culture: nothing to edit.
            if (viewModel.getCulture().value == null) finish()
            return@registerForActivityResult
        }
        viewModel.getCulture().value = SowingCulture(entry.intId, entry.name, null, null, null, null)
        showEditor()
    }

    override fun getLayoutId(): Int = R.layout.activity_sowing_culture_selection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ComponentProvider.Companion.getInstance() as AppComponent).inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[SowingCultureViewModel::class.java]

        setSupportActionBar(binding.container.toolbar)
        binding.container.toolbar?.setNavigationOnClickListener { onBackPressed() }

        if (savedInstanceState == null) {
            val culture = intent.getParcelableExtra<SowingCulture>(EXTRA_CULTURE)
            if (culture != null) {
                viewModel.getCulture().value = culture
                showEditor()
            } else {
                cultureLauncher.launch(DictionarySelectionActivity.Input("culture", getString(R.string.sowing_creation_label_1)))
            }
        }
    }

    private fun showEditor() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SowingCultureFragment.create())
            .commit()
    }

    /** Called when the culture is saved: returns it to the caller. */
    fun showCultureFragment() {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CULTURE, viewModel.getCulture().value))
        finish()
    }

    /** The activity's result code and the culture it returned (null when it was left). */
    data class SowingCultureResult(val resultCode: Int, val culture: SowingCulture?)

    /** Starts the editor on the given culture, or on a new one when it is null. */
    class SelectCultureContract : ActivityResultContract<SowingCulture?, SowingCultureResult>() {
        override fun createIntent(context: Context, input: SowingCulture?): Intent =
            Intent(context, SowingCultureActivity::class.java).apply {
                if (input != null) putExtra(EXTRA_CULTURE, input)
            }

        override fun parseResult(resultCode: Int, intent: Intent?): SowingCultureResult =
            SowingCultureResult(resultCode, intent?.getParcelableExtra(EXTRA_CULTURE))
    }

    private companion object {
        const val EXTRA_CULTURE = "EXTRA_CULTURE"
    }
}
