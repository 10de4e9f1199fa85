/*
 * Shows the object types that can be created and posts the tapped one to the fragment manager it
 * was added to. The request and result keys come in its arguments from newInstance and are read
 * lazily on first use. It shares the farmer check view model of its parent fragment. It hides the
 * account creation row and its delimiter when the result's isFarmer is true.
 */
package ru.ralvovia.digitalagro.app.presentation.picker.creation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.databinding.AbstractAccountCreationBinding;
import app.domain.model.FarmerResultDomainModel;
import app.ui.base.BaseBindingFragment;

import ru.ralvovia.digitalagro.R;

public final class ObjectTypesFragment extends BaseBindingFragment<AbstractAccountCreationBinding> {

    public static final Factory Companion = new Factory(null);

    private FarmerCheckViewModel mViewModel;

    // Cached views, cleared when the view is destroyed.
    private HashMap viewCache;

    private final int layoutId = R.layout.fragment_creation_object_types;

    /**
     * Read from the arguments on first use and cached; a missing key throws at that point.
     */
    private final Lazy requestKey;

    private final Lazy resultKey;

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final ObjectTypesFragment newInstance(String requestKey, String resultKey) {
            ObjectTypesFragment objectTypesFragment = new ObjectTypesFragment();
            // Both keys must be given: a null key makes the lazy readers throw when a result is
            // sent.
            objectTypesFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("ARGUMENT_REQUEST_KEY", requestKey), new Pair("ARGUMENT_RESULT_KEY", resultKey)}));
            return objectTypesFragment;
        }
    }

    private void sendResult(String objectType) {
        // For a child fragment this is the parent's child fragment manager, where CreationSheet
        // listens under the request key.
        FragmentManager fragmentManager = getParentFragmentManager();
        String requestKey = (String) this.requestKey.getValue();
        Pair[] pairs = new Pair[1];
        String resultKey = (String) this.resultKey.getValue();
        // One entry: the result key mapped to the chosen type, e.g. resultKey to
        // "OBJECT_TYPE_FIELD" for the field row.
        pairs[0] = new Pair<>(resultKey, objectType);
        fragmentManager.setFragmentResult(requestKey, BundleKt.bundleOf(pairs));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Asks the parent fragment's store, so it gets the instance CreationSheet already created
        // with its injected factory in its own onCreate.
        this.mViewModel = ViewModelProviders.of(requireParentFragment(), null).get(FarmerCheckViewModel.class);
    }

    public ObjectTypesFragment() {
        final class RequestKeyInitializer extends Lambda<String> implements Function0<String> {
            @Override
            public String invoke() {
                // requireArguments throws if no arguments were set, so the fragment must come from
                // newInstance.
                String key = ObjectTypesFragment.this.requireArguments().getString("ARGUMENT_REQUEST_KEY");
                if (key == null) {
                    throw new RuntimeException("request key required");
                }
                return key;
            }

            RequestKeyInitializer() {
                super(0);
            }
        }
        this.requestKey = LazyKt.lazy(new RequestKeyInitializer());
        final class ResultKeyInitializer extends Lambda<String> implements Function0<String> {
            @Override
            public String invoke() {
                String key = ObjectTypesFragment.this.requireArguments().getString("ARGUMENT_RESULT_KEY");
                if (key == null) {
                    throw new RuntimeException("result key required");
                }
                return key;
            }

            ResultKeyInitializer() {
                super(0);
            }
        }
        this.resultKey = LazyKt.lazy(new ResultKeyInitializer());
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        getBinding().taskCreationLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                sendResult("OBJECT_TYPE_TASK");
            }
        });
        getBinding().fieldCreationLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                sendResult("OBJECT_TYPE_FIELD");
            }
        });
        getBinding().accountCreationLabeledValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                sendResult("OBJECT_TYPE_ACCOUNT");
            }
        });
        // Observed with the view's lifecycle, so the observer goes away with the view; LiveData
        // hands over the latest value on observe, so a check that finished earlier still applies.
        this.mViewModel.getResult().observe(getViewLifecycleOwner(), new Observer<FarmerResultDomainModel>() {
            @Override
            public void onChanged(FarmerResultDomainModel result) {
                // A null value leaves both views as they are.
                if (result != null) {
                    LinearLayout accountCreation = getBinding().accountCreationLabeledValue;
                    // The row and its delimiter always share visibility: hidden when isFarmer is
                    // true, shown otherwise.
                    accountCreation.setVisibility(result.isFarmer() ? View.GONE : View.VISIBLE);
                    ImageView delimiter = getBinding().accountCreationDelimiter;
                    delimiter.setVisibility(!result.isFarmer() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
