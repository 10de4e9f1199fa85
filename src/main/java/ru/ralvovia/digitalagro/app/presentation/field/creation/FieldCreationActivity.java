/*
 * Runs a field creation flow in one container that moves from the form fragment to an info
 * fragment and then to a success fragment, using replace transactions added to the back stack.
 * onCreate first injects dependencies and builds the view model from the injected factory. It then
 * wires the toolbar and observes the view model's created field, so that a non-null value switches
 * to the success screen. Back presses are handled according to which fragment is visible: the form
 * closes the activity, the info screen pops and restores the title, and the success screen hands
 * the created field back as the result. The companion builds the Intent that launches this screen.
 */
package ru.ralvovia.digitalagro.app.presentation.field.creation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import app.databinding.ContainerBaseBinding;
import app.data.field.Field2;
import app.base.BaseBindingActivity;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

public final class FieldCreationActivity extends BaseBindingActivity<ContainerBaseBinding> {
    private final int layoutId = R.layout.activity_field_creation;
    private FieldCreationViewModel viewModel;

    /**
     * Read in onCreate right after the injection call, so the view model lookup relies on it being
     * filled by then.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public static final Companion Companion = new Companion(null);

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    /**
     * Stores the field under "EXTRA_FIELD" with RESULT_OK and then finishes, so the launching
     * screen receives it in its result callback.
     */
    public final void returnField(Field2 field) {
        Intrinsics.checkNotNullParameter(field, "field");
        Intent intent = new Intent();
        intent.putExtra("EXTRA_FIELD", field);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The toolbar is hidden entirely on the success screen rather than retitled, because only a
     * back press, which returns the field, leaves this screen.
     */
    public static final void showSuccessFragment(FieldCreationActivity activity) {
        Toolbar toolbar = activity.getBinding().container.getToolbar();
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        activity.getSupportFragmentManager().beginTransaction().addToBackStack((String) null).replace(R.id.container, FieldCreationSuccessFragment.Companion.newInstance(), null).commit();
    }

    /**
     * Blanks the title for the info screen, and onBackPressed restores field_creation_title_1 when
     * leaving it.
     */
    public final void showFragmentWithEmptyTitle() {
        Toolbar toolbar = getBinding().container.getToolbar();
        if (toolbar != null) {
            toolbar.setTitleText("");
        }
        getSupportFragmentManager().beginTransaction().addToBackStack((String) null).replace(R.id.container, FieldCreationInfoFragment.Companion.create(), null).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before the ViewModelProviders call, because that call reads
        // viewModelFactory.
        super.onCreate(savedInstanceState);
        AppComponent.Companion.getInstance().inject(this);
        ViewModel model = ViewModelProviders.of(this, this.viewModelFactory).get(FieldCreationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026, factory)[T::class.java]");
        this.viewModel = (FieldCreationViewModel) model;
        setSupportActionBar(getBinding().container.getToolbar());
        Toolbar toolbar = getBinding().container.getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    FieldCreationActivity.this.onBackPressed();
                }
            });
        }
        FieldCreationViewModel model2 = this.viewModel;
        if (model2 != null) {
            // Once the field has been created, switch to the success screen
            model2.getCreatedField().observe(this, new Observer() {
                @Override
                public final void onChanged(Object item) {
                    if(item == null) {
                        return;
                    }
                    FieldCreationActivity.showSuccessFragment(FieldCreationActivity.this);
                }
            });
            // The form is added only on first creation. After recreation the fragment manager
            // restores the existing back stack, and adding it again would stack a duplicate.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().addToBackStack((String) null).replace(R.id.container, FieldCreationFragment.Companion.newInstance(), null).commit();
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }

    @Override
    public void onBackPressed() {
        // Only visible fragments are considered, because the back stack also holds the earlier
        // screens that are still attached.
        Iterable fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        ArrayList visibleFragments = new ArrayList();
        for(Object fragment : fragments) {
            Intrinsics.checkNotNullExpressionValue(((Fragment)fragment), "f");
            if(((Fragment)fragment).isVisible()) {
                visibleFragments.add(fragment);
            }
        }

        // Each visible fragment is handled in turn, so if two were visible, both branches would
        // run.
        Iterator iterator = visibleFragments.iterator();
        while(iterator.hasNext()) {
            Object fragment = iterator.next();
            if((((Fragment)fragment) instanceof FieldCreationFragment)) {
                // Leaving the form finishes without setting a result.
                this.finish();
            }
            else if((((Fragment)fragment) instanceof FieldCreationInfoFragment)) {
                // Pops back to the form, whose title is then set again here because
                // showFragmentWithEmptyTitle cleared it.
                super.onBackPressed();
                Toolbar toolbar = this.getBinding().container.getToolbar();
                if(toolbar != null) {
                    toolbar.setTitleResource(R.string.field_creation_title_1);
                }

            }
            else if((((Fragment)fragment) instanceof FieldCreationSuccessFragment)) {
                FieldCreationViewModel model = this.viewModel;
                if(model != null) {
                    // If no created field is present, nothing happens and the activity stays on
                    // the success screen.
                    Field2 field = model.getCreatedField().getValue();
                    if(field == null) {
                        continue;
                    }

                    Intrinsics.checkNotNullExpressionValue(field, "it");
                    this.returnField(field);
                    continue;
                }

                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Intent newIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, FieldCreationActivity.class);
        }

        /** The name the "Create..." sheet opens this screen by. */
        public final Intent createIntent(Context context) {
            // Gives the same Intent as newIntent, with no extras.
            return newIntent(context);
        }
    }

}
