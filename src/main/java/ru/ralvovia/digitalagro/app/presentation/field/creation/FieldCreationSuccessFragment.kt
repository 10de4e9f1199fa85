/*
 * Success screen that reads createdField from the activity-scoped FieldCreationViewModel and makes
 * the success layout's action hand that field back to FieldCreationActivity.
 */
package ru.ralvovia.digitalagro.app.presentation.field.creation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.base.BaseBindingFragment
import app.data.field.Field2
import app.databinding.LayoutSuccessBinding
import ru.ralvovia.digitalagro.R

class FieldCreationSuccessFragment: BaseBindingFragment<LayoutSuccessBinding>() {

    companion object {
        fun newInstance() : FieldCreationSuccessFragment = FieldCreationSuccessFragment()
    }

    override fun getLayoutResId() = R.layout.fragment_field_creation_success

    private lateinit var mViewModel: FieldCreationViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Depends on onCreate having assigned mViewModel first.
        mViewModel.createdField.observe(viewLifecycleOwner, SavedFieldObserver())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.run {
            // Scoped to the activity, so it sees the createdField set through the map screen's
            // view model.
            mViewModel = ViewModelProviders.of(this).get(FieldCreationViewModel::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class SavedFieldObserver<T> : Observer<T> {
        override fun onChanged(value: T) {
            value?.let {
                val savedField = it as Field2
                // Each new value replaces the click handler, so the action returns the latest
                // saved field. A null value keeps the earlier handler.
                binding.layoutSuccess.setOnActionClick {
                    (activity as FieldCreationActivity).returnField(savedField)
                }
            }
        }
    }
}
