/*
 * Shows a list of SelectionItem entries and returns the user's choice to the caller under
 * EXTRA_RESULT. Subtitle, description and the multi-selection flag come from intent extras that
 * are read lazily on first use. In single mode a tap returns a one-item list at once. In multi
 * mode a tap toggles the item's selected flag, the holder draws a tick on selected rows, and the
 * save button returns every selected item. The toolbar arrow finishes without a result, and
 * subclasses supply the items through getAdapter.
 */
package ru.ralvovia.digitalagro.common.activity.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.base.BaseBindingActivity;
import app.ui.binding.ItemsListBindingBase;
import app.ui.binding.LabeledValueBaseBinding;
import app.ui.click.OnItemClickListener;
import app.ui.click.SafeClickKt;
import app.model.entity.SelectionItem;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.DataBindingAdapter;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ItemListAdapter;

public abstract class SelectionActivity extends BaseBindingActivity<ItemsListBindingBase> {
    public static final Companion Companion = new Companion(null);
    private final int layoutResId = R.layout.activity_selection;
    /**
     * The extras are lazy so getIntent() is only read once the activity is running, not during
     * construction. Each one resolves to null when its extra is missing, or to false in the case
     * of multiSelection.
     */
    private final Lazy subtitle;
    private final Lazy description;
    private final Lazy multiSelection;
    /**
     * Has a single view type, bound by SelectionHolder; subclasses fill it through getAdapter().
     */
    private final DataBindingAdapter<SelectionItem, LabeledValueBaseBinding> adapter;

    @Override
    protected int getLayoutId() { return layoutResId; }

    protected final DataBindingAdapter<SelectionItem, LabeledValueBaseBinding> getAdapter() {
        return this.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String subtitle1 = this.getSubtitle();
        if (subtitle1 != null) {
            TextView subtitleView = this.getBinding().subtitleText;
            subtitleView.setText(subtitle1);
        }

        // The description is set and made visible only when the extra is present; otherwise the
        // view keeps the visibility the layout gives it.
        String description1 = (String)this.description.getValue();
        if (description1 != null) {
            TextView descriptionView = this.getBinding().descriptionText;
            descriptionView.setText(description1);
            descriptionView.setVisibility(View.VISIBLE);
        }

        this.setSupportActionBar(this.getBinding().layout.getToolbar());
        // An empty title keeps the activity label off the toolbar, which is now the support action
        // bar.
        this.setTitle("");
        Toolbar toolbar = this.getBinding().layout.getToolbar();
        if (toolbar != null) {
            // The arrow finishes without calling setResult, so the caller receives the default
            // cancelled result and no EXTRA_RESULT.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    SelectionActivity.this.finish();
                }
            });
        }

        RecyclerView itemsRecycler = this.getBinding().itemsRecycler;
        itemsRecycler.setAdapter(this.adapter);
        SafeClickKt.addOnItemSafeClickListener(itemsRecycler, new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (isMultiSelection()) {
                    // Toggle the tapped item and refresh it in place
                    ItemListAdapter selectionAdapter = SelectionActivity.this.getAdapter();
                    // The same mutated object goes back through setItem at its position, so that
                    // row is re-bound and its tick follows the new selected state.
                    SelectionItem item = SelectionActivity.this.getAdapter().getItems().get(position);
                    item.setSelected(!item.isSelected());
                    selectionAdapter.setItem(item, position);
                } else {
                    // Single mode returns the tapped item at once, wrapped in a one-element list
                    // so both modes share the EXTRA_RESULT format.
                    Activity activity = SelectionActivity.this;
                    Intent data = new Intent();
                    data.putExtra("EXTRA_RESULT", CollectionsKt.arrayListOf(new SelectionItem[]{SelectionActivity.this.getAdapter().getItems().get(position)}));
                    activity.setResult(Activity.RESULT_OK, data);
                    SelectionActivity.this.finish();
                }
            }
        });
        // The save button appears only in multi mode, since single mode already returns on tap.
        if ((Boolean)this.multiSelection.getValue()) {
            Button buttonSave = this.getBinding().saveButton;
            buttonSave.setVisibility(View.VISIBLE);
            buttonSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Activity activity = SelectionActivity.this;
                    Intent data = new Intent();
                    ArrayList result = new ArrayList();
                    Iterable items = SelectionActivity.this.getAdapter().getItems();
                    // Keeps the selected items in adapter order. If none are selected, an empty
                    // list is still sent with RESULT_OK.
                    Collection selected = new ArrayList();
                    Iterator iterator = items.iterator();

                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        if (((SelectionItem)element).isSelected()) {
                            selected.add(element);
                        }
                    }

                    result.addAll(selected);
                    data.putExtra("EXTRA_RESULT", result);
                    activity.setResult(Activity.RESULT_OK, data);
                    SelectionActivity.this.finish();
                }
            });
        }

    }

    protected final String getSubtitle() {
        return (String)this.subtitle.getValue();
    }

    /**
     * Reads the same lazy flag that onCreate checks, so the click listener, the save button and
     * SelectionHolder all agree on the mode.
     */
    private final boolean isMultiSelection() {
        return (Boolean)this.multiSelection.getValue();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_selection into the toolbar that onCreate sets as the action bar; returning
        // true makes the menu show.
        this.getMenuInflater().inflate(R.menu.menu_selection, menu);
        return true;
    }

    public SelectionActivity() {
        this.subtitle = kotlin.LazyKt.lazy(() -> SelectionActivity.this.getIntent().hasExtra("EXTRA_SUBTITLE") ? SelectionActivity.this.getIntent().getStringExtra("EXTRA_SUBTITLE") : null);

        this.description = kotlin.LazyKt.lazy(() -> SelectionActivity.this.getIntent().hasExtra("EXTRA_DESCRIPTION") ? SelectionActivity.this.getIntent().getStringExtra("EXTRA_DESCRIPTION") : null);

        // Both an absent extra and getBooleanExtra's default give false, so callers must pass true
        // explicitly to get multi mode.
        this.multiSelection = kotlin.LazyKt.lazy(() -> SelectionActivity.this.getIntent().hasExtra("EXTRA_MULTI_SELECTION") ? SelectionActivity.this.getIntent().getBooleanExtra("EXTRA_MULTI_SELECTION", false) : false);

        this.adapter = new DataBindingAdapter<SelectionItem, LabeledValueBaseBinding>() {
            @Override
            public int getViewType(int position, SelectionItem item) {
                // Every row uses item_selection, which also serves as the view type passed to
                // createBindingHolder.
                return R.layout.item_selection;
            }

            @Override
            public DataBindingAdapter.BindingViewHolder<SelectionItem, LabeledValueBaseBinding> createBindingHolder(View view, int viewType) {
                return new SelectionHolder(view);
            }
        };
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    /**
     * Binds one row: it always sets the display name, and in multi mode it adds a tinted tick icon
     * that is shown only while the item is selected.
     */
    private final class SelectionHolder extends DataBindingAdapter.BindingViewHolder<SelectionItem, LabeledValueBaseBinding> {
        private final View itemView;

        @Override
        public void bind(SelectionItem data) {
            this.getBinding().labeledValue.setValue(data.getDisplayName());
            if (SelectionActivity.this.isMultiSelection()) {
                this.getBinding().labeledValue.setIconResource(R.drawable.ic_ok_status);
                this.getBinding().labeledValue.setIconTint(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.ColorDarkSky));
                // Set on every bind, so a recycled row does not keep the tick of a previous item.
                this.getBinding().labeledValue.setIconVisible(data.isSelected());
            }

        }

        public SelectionHolder(View view) {
            super(view);
            this.itemView = view;
        }

    }
}
