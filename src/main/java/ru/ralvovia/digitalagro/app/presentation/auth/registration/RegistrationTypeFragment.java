/*
 * Lets the user pick an activity type and then submits the registration. The fragment uses the
 * RegistrationViewModel owned by its activity, so the type it sets is the one RegistrationActivity
 * later returns. Choosing a radio option maps the checked id to a type string, stores it and
 * reveals the continue button. Continue either shows a toast when no type is stored or calls
 * registerUser, whose result is handled by the activity's register-state observer. Views are
 * looked up by id through a cache that is cleared when the view is destroyed.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.ui.base.BaseFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.typeactivity.RadioGroupTypeActivity;

public final class RegistrationTypeFragment extends BaseFragment implements RadioGroupTypeActivity.OnTypeSelectedListener {
    public static final TypeFragmentFactory Companion = new TypeFragmentFactory(null);
    /**
     * Set in the constructor to the activity-type layout and returned by getLayoutResId.
     */
    private final int layoutId;
    private RegistrationViewModel viewModel;
    private HashMap viewCache;


    public static final class TypeFragmentFactory {
        private TypeFragmentFactory() {
        }

        public TypeFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final RegistrationTypeFragment createFragment() {
            return new RegistrationTypeFragment();
        }
    }

    /**
     * Static accessor the click listener uses; throws if onCreate did not assign the view model.
     */
    public static final RegistrationViewModel getViewModel(RegistrationTypeFragment registrationTypeFragment) {
        RegistrationViewModel viewModel = registrationTypeFragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            return viewModel;
        }
    }

    public RegistrationTypeFragment() {
        super();
        this.layoutId = R.layout.fragment_registration_type_activity;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ((Button) this.findCachedView(R.id.continueButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // A null type means nothing is selected, or the selected id matched none of the
                // three options.
                if (RegistrationTypeFragment.getViewModel(RegistrationTypeFragment.this).getTypeActivity() == null) {
                    Toast.makeText(RegistrationTypeFragment.this.requireContext(), (CharSequence) "Выберите вид деятельности", Toast.LENGTH_SHORT).show();
                } else {
                    RegistrationViewModel registrationViewModel = RegistrationTypeFragment.getViewModel(RegistrationTypeFragment.this);
                    // The result arrives through the register state, which RegistrationActivity
                    // observes; nothing here waits for it.
                    registrationViewModel.registerUser();
                }
            }
        });
        ((RadioGroupTypeActivity) this.findCachedView(R.id.radioGroup)).setOnTypeSelectedListener(this);
    }

    @Override
    public void onTypeSelected(RadioGroupTypeActivity group, int checkedId) {
        Intrinsics.checkParameterIsNotNull(group, "group");
        Button continueButton = (Button) this.findCachedView(R.id.continueButton);
        Intrinsics.checkExpressionValueIsNotNull(continueButton, "continueButton");
        // The continue button becomes visible on the first selection and is never hidden again
        // here.
        continueButton.setVisibility(View.VISIBLE);
        RegistrationViewModel registrationViewModel = this.viewModel;
        String typeActivity = null;
        if (registrationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        int selectedId = ((RadioGroupTypeActivity) this.findCachedView(R.id.radioGroup)).getCheckedId();
        if (selectedId == R.id.typeActivityDistributor) {
                typeActivity = "distributor";
        } else if (selectedId == R.id.typeActivityFabricator) {
                typeActivity = "fabricator";
        } else if (selectedId == R.id.typeActivityFarmer) {
                typeActivity = "farmer";
        }
        registrationViewModel.setTypeActivity(typeActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is not attached, the view model stays unassigned and a later access
        // throws.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // No factory is passed; RegistrationActivity has already created this view model with
            // its injected factory before any step is added, so this lookup returns that existing
            // instance.
            ViewModel provided = ViewModelProviders.of(activity).get(RegistrationViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProviders.of(it\u2026ionViewModel::class.java)");
            this.viewModel = (RegistrationViewModel) provided;
        }
    }

    /**
     * Returns the view with the given id from the fragment's current view, caching each lookup by
     * id. It returns null while there is no view. A cached null is treated as a miss, so an id
     * that was not found is searched for again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so the cache is emptied and lookups
        // start over when the view is created again.
        this.clearViewCache();
    }
}
