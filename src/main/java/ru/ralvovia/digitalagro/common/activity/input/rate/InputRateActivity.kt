package ru.ralvovia.digitalagro.common.activity.input.rate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingActivity
import app.di.AppComponent
import app.di.AppComponentImpl
import app.ui.binding.UnitValueFormBindingBase
import java.io.Serializable
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity

/**
 * Entry of a rate (a number) with its unit. The unit is picked from the units dictionary
 * ("measure"); the screen returns the rate with the unit's id and name.
 */
class InputRateActivity : BaseBindingActivity<UnitValueFormBindingBase>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: InputRateViewModel

    private var unitId: Int? = null
    private var unitName: String? = null

    private val unitLauncher = registerForActivityResult(DictionarySelectionActivity.DictionaryResultContract()) { entry ->
        entry ?: return@registerForActivityResult
        unitId = entry.intId
        unitName = entry.name3
        showUnit()
        binding.unitLabeledValue.hideError()
    }

    override fun getLayoutId(): Int = R.layout.activity_input_rate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (AppComponent.Companion.get() as AppComponentImpl).injectInputRate(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[InputRateViewModel::class.java]

        title = ""
        setSupportActionBar(binding.layout.toolbar)
        binding.layout.toolbar?.setNavigationOnClickListener { finish() }

        binding.subtitleText.text = intent.getStringExtra(EXTRA_TITLE)
        binding.textInputLayout.hint = intent.getStringExtra(EXTRA_LABEL) ?: getString(R.string.input_rate_label_1)
        if (intent.hasExtra(EXTRA_RATE)) {
            binding.editTextInput.setText(intent.getDoubleExtra(EXTRA_RATE, 0.0).toString())
        }
        binding.saveButton.text = intent.getStringExtra(EXTRA_BUTTON_TEXT) ?: getString(R.string.input_action_1)

        if (savedInstanceState == null) {
            unitId = if (intent.hasExtra(EXTRA_UNIT_ID)) intent.getIntExtra(EXTRA_UNIT_ID, 0) else null
            unitName = intent.getStringExtra(EXTRA_UNIT_NAME)
        } else {
            unitId = if (savedInstanceState.containsKey(EXTRA_UNIT_ID)) savedInstanceState.getInt(EXTRA_UNIT_ID) else null
            unitName = savedInstanceState.getString(EXTRA_UNIT_NAME)
        }
        binding.unitLabeledValue.setLabel(getString(R.string.input_rate_label_2))
        showUnit()

        viewModel.unitsDictionaryLiveData.observe(this) { dictionary ->
            if (dictionary != null && !dictionary.name.isNullOrEmpty()) {
                binding.unitLabeledValue.setLabel(dictionary.name)
            }
        }
        viewModel.loadUnitsDictionary(UNITS_DICTIONARY_CODE)
        binding.unitLabeledValue.setOnClickListener {
            unitLauncher.launch(DictionarySelectionActivity.Input(UNITS_DICTIONARY_CODE))
        }

        binding.saveButton.setOnClickListener { save() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        unitId?.let { outState.putInt(EXTRA_UNIT_ID, it) }
        outState.putString(EXTRA_UNIT_NAME, unitName)
    }

    private fun showUnit() {
        binding.unitLabeledValue.setValue(unitName ?: "")
    }

    /** A rate that is not a number, or a missing unit, is refused with an error on its field. */
    private fun save() {
        val rate = binding.editTextInput.text?.toString()?.trim()?.replace(',', '.')?.toDoubleOrNull()
        if (rate == null) {
            binding.textInputLayout.isErrorEnabled = true
            binding.textInputLayout.error = getString(R.string.common_err_input)
            binding.textInputLayout.requestFocus()
            return
        }
        binding.textInputLayout.error = null
        val unit = unitId
        if (unit == null) {
            binding.unitLabeledValue.setErrorText(getString(R.string.input_rate_err_unit))
            binding.unitLabeledValue.showError()
            return
        }
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, Result(rate, unit, unitName ?: "")))
        finish()
    }

    /**
     * What the screen starts with: its title, the field's label, the current rate, the button's
     * text, the current unit (id and name) and a unit's code in the units dictionary (the
     * callers' suggestion; the units offered are always the whole "measure" dictionary).
     */
    data class Input(
        val title: String,
        val label: String? = null,
        val rate: Double? = null,
        val buttonText: String? = null,
        val unitId: Int? = null,
        val unitCode: String? = null,
        val unitName: String? = null
    ) {
        /** Each set bit of [mask] leaves the matching argument (2 label ... 64 unitName) at its default. */
        constructor(
            title: String, label: String?, rate: Double?, buttonText: String?, unitId: Int?,
            unitCode: String?, unitName: String?, mask: Int
        ) : this(
            title,
            if (mask and 2 != 0) null else label,
            if (mask and 4 != 0) null else rate,
            if (mask and 8 != 0) null else buttonText,
            if (mask and 16 != 0) null else unitId,
            if (mask and 32 != 0) null else unitCode,
            if (mask and 64 != 0) null else unitName
        )
    }

    /** The entered rate with its unit. */
    data class Result(val rate: Double, val unitId: Int, val unitName: String) : Serializable

    /** Starts the screen with an [Input]; gives the [Result], or null when the user left without saving. */
    open class RateResultContract : ActivityResultContract<Input, Result?>() {
        override fun createIntent(context: Context, input: Input): Intent =
            Intent(context, InputRateActivity::class.java).apply {
                putExtra(EXTRA_TITLE, input.title)
                input.label?.let { putExtra(EXTRA_LABEL, it) }
                input.rate?.let { putExtra(EXTRA_RATE, it) }
                input.buttonText?.let { putExtra(EXTRA_BUTTON_TEXT, it) }
                input.unitId?.let { putExtra(EXTRA_UNIT_ID, it) }
                input.unitName?.let { putExtra(EXTRA_UNIT_NAME, it) }
            }

        override fun parseResult(resultCode: Int, intent: Intent?): Result? =
            if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra(EXTRA_RESULT) as Result? else null
    }

    /** The same contract under the name the Java callers use. */
    class Contract : RateResultContract()

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_LABEL = "EXTRA_LABEL"
        private const val EXTRA_RATE = "EXTRA_RATE"
        private const val EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT"
        private const val EXTRA_UNIT_ID = "EXTRA_UNIT_ID"
        private const val EXTRA_UNIT_NAME = "EXTRA_UNIT_NAME"
        /** The units dictionary that the app names (InspectionRepositoryImpl). */
        private const val UNITS_DICTIONARY_CODE = "measure"
        private const val EXTRA_RESULT = "EXTRA_RESULT"
    }
}
