/*
 * Lets the user edit the sort and seeding rate of a culture held in the activity-scoped
 * SowingCultureViewModel. Tapping the sort or rate row launches an input activity through a result
 * launcher. A non-null result replaces the LiveData value with a copy in which only the returned
 * values differ. The observer then redraws the subtitle, sort and rate rows from the new value.
 * The save button hands control back to the host SowingCultureActivity.
 */
package ru.ralvovia.digitalagro.task.sowing.presentation.culture

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.databinding.RateSortBindingBase
import app.shared.core.binding.setCultureRate
import app.shared.core.binding.setCultureSort
import app.sowing.SowingCulture
import app.ui.base.BaseBindingFragment
import ru.ralvovia.digitalagro.R
import ru.ralvovia.digitalagro.common.activity.input.InputActivity
import ru.ralvovia.digitalagro.common.activity.input.rate.InputRateActivity

/**
 * Экрана ввода данных о посеве
 */
class SowingCultureFragment : BaseBindingFragment<RateSortBindingBase>() {

    companion object {

        fun create() = SowingCultureFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_sowing_culture

    private lateinit var mViewModel: SowingCultureViewModel

    /**
     * The launchers are registered as property initializers, which is before the fragment is
     * created, as registerForActivityResult requires. A null result leaves the culture unchanged.
     * The result must be a String or the cast throws. The copy arguments are positional, and only
     * the third, sort, is replaced. If no culture is set yet, the LiveData is assigned null again.
     */
    private val sortResultLauncher = registerForActivityResult(InputActivity.InputContract()) { result ->
        result?.let { mViewModel.getCulture().value = mViewModel.getCulture().value?.run { copy(cultureId, cultureName, it as String, rate, unitId, unitName) } }
    }
    /**
     * A rate result replaces rate, unitId and unitName together, while the id, name and sort are
     * carried over from the current value.
     */
    private val rateResultLauncher = registerForActivityResult(InputRateActivity.RateResultContract()) { result ->
        result?.let { mViewModel.getCulture().value = mViewModel.getCulture().value?.run { copy(cultureId, cultureName, sort, it.rate, it.unitId, it.unitName) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity scope lets this fragment and the host activity work on the same culture
        // LiveData.
        mViewModel = ViewModelProviders.of(requireActivity()).get(SowingCultureViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.sortValue.setOnClickListener {
            // The input screen is prefilled with the current sort, which is null when no culture
            // is loaded.
            sortResultLauncher.launch(InputActivity.InputData(getString(R.string.sowing_creation_label_2), null, mViewModel.getCulture().value?.sort, null, null, false, false, 122))
        }
        binding.rateValue.setOnClickListener {
            // The current rate and unit id are passed so that the rate screen starts from the
            // stored values. Both are null when no culture is set.
            rateResultLauncher.launch(InputRateActivity.Input(getString(R.string.sowing_creation_label_3), rate = mViewModel.getCulture().value?.rate, unitId = mViewModel.getCulture().value?.unitId))
        }
        // The host must be a SowingCultureActivity, because any other host makes the cast throw.
        binding.saveButton.setOnClickListener {
            (requireActivity() as SowingCultureActivity).showCultureFragment()
        }
        //  Изменение данных о посеве
        mViewModel.getCulture().observe(viewLifecycleOwner, Observer<SowingCulture?> { source ->
            source?.let { inputSource ->
                requireContext().let { context ->
                    binding.subtitleText.text = inputSource.cultureName
                    // The binding helper formats the sort into its row and needs the context for
                    // that.
                    setCultureSort(binding.sortValue, context, inputSource.sort)
                    // The rate is shown together with the unit name, which is kept in step with
                    // the rate by the rate launcher.
                    setCultureRate(binding.rateValue, context, inputSource.rate, inputSource.unitName)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
