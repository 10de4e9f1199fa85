/*
 * Shows a titled, multi-select list of items and returns the chosen ones to the previous page.
 * newInstance packs the title, items, already selected items and a request key into arguments,
 * which lazies read back on first use. onViewCreated marks the passed-in selection, fills the
 * adapter and wires three actions: tapping a row toggles it, the select-all label selects or
 * clears every item, and save pops this page and posts the selected items as a fragment result
 * under the request key. Any change shows the button layout and refreshes the select-all label.
 */
package ru.ralvovia.digitalagro.common.widget.bottomsheet.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.InfoBlockView;
import ru.ralvovia.digitalagro.common.widget.button.PrimarySecondButton;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter;

import app.ui.base.BaseFragment;
import app.ui.click.OnItemClickListener;
import app.ui.click.SafeClickKt;
import app.model.entity.Selectable;

public final class ItemFilterFragment extends BaseFragment {
    public static final ItemFilterFragment.ItemFilterCompanion Companion = new ItemFilterCompanion(null);
    private final int layoutId;
    private final Lazy titleLazy;
    private final Lazy itemsLazy;
    private final Lazy selectedItemsLazy;
    private final Lazy requestKeyLazy;
    private final Lazy adapterLazy;
    /**
     * Child views keyed by id, valid for the current view only and emptied in onDestroyView.
     */
    private HashMap _$_findViewCache;

    @Override
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutId;
    }

    /**
     * Looks the id up in the cache and falls back to findViewById on the current root, storing the
     * answer. Returns null when there is no view yet or any more; an id that is not found is
     * stored as null and simply looked up again next time.
     */
    public View getChildView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView subtitle = (TextView) this.getChildView(R.id.subtitle);
        subtitle.setText((String) this.titleLazy.getValue());
        RecyclerView recyclerView = (RecyclerView) this.getChildView(R.id.itemsRecyclerView);
        recyclerView.setAdapter(this.getAdapter());
        // 1 is the vertical orientation, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
        SafeClickKt.addOnItemSafeClickListener(recyclerView, new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The flag is flipped on the item object held by the adapter, then only that row
                // is rebound.
                Selectable item = (Selectable) ItemFilterFragment.getAdapter(ItemFilterFragment.this).getItems().get(position);
                item.setSelected(!item.isSelected());
                ItemFilterFragment.getAdapter(ItemFilterFragment.this).notifyItemChanged(position);
                RelativeLayout buttonLayout = (RelativeLayout) ItemFilterFragment.this.getChildView(R.id.buttonLayout);
                buttonLayout.setVisibility(View.VISIBLE);
                ItemFilterFragment.refreshSelectAllLabel(ItemFilterFragment.this);
            }
        });
        ((TextView) this.getChildView(R.id.selectAll)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                List items = ItemFilterFragment.getAdapter(ItemFilterFragment.this).getItems();
                // Select everything unless all items are already selected, then clear them
                boolean select = false;
                // Example: with item A selected and B not, select becomes true and both end up
                // selected; tapping again with both selected leaves select false and clears both.
                // An empty list leaves select false and changes nothing but the buttons and the
                // label.
                for (Object item : items) {
                    if (!((Selectable) item).isSelected()) {
                        select = true;
                        break;
                    }
                }
                for (Object item : ItemFilterFragment.getAdapter(ItemFilterFragment.this).getItems()) {
                    ((Selectable) item).setSelected(select);
                }
                // The whole list is rebound because every row may have changed.
                ItemFilterFragment.getAdapter(ItemFilterFragment.this).notifyDataSetChanged();
                RelativeLayout buttonLayout = (RelativeLayout) ItemFilterFragment.this.getChildView(R.id.buttonLayout);
                buttonLayout.setVisibility(View.VISIBLE);
                ItemFilterFragment.refreshSelectAllLabel(ItemFilterFragment.this);
            }
        });
        ((PrimarySecondButton) this.getChildView(R.id.saveButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentManager manager = ItemFilterFragment.this.getParentFragmentManager();
                String requestKey = ItemFilterFragment.getRequestKey(ItemFilterFragment.this);
                Bundle result = new Bundle();
                // Only items whose flag is set at the moment of the tap go into the result, in
                // adapter order.
                ArrayList selectedItems = new ArrayList<>();
                Collection chosen = new ArrayList<>();
                for (Object item : ItemFilterFragment.getAdapter(ItemFilterFragment.this).getItems()) {
                    if (((Selectable) item).isSelected()) {
                        chosen.add(item);
                    }
                }
                selectedItems.addAll(chosen);
                // The receiving side has to read the list under this same key.
                result.putParcelableArrayList("RESULT_KEY_SELECTED_ITEMS", selectedItems);
                // The filters page comes back first: the result is shown on its rows and buttons.
                manager.popBackStackImmediate();
                manager.setFragmentResult(requestKey, result);
            }
        });
        // Mark the items that were passed in as already selected
        for (Selectable one : (List<Selectable>) this.itemsLazy.getValue()) {
            List selectedItems = (List) this.selectedItemsLazy.getValue();
            boolean alreadySelected = false;
            for (Object selected : selectedItems) {
                if (Intrinsics.areEqual(((Selectable) selected).getId(), one.getId())) {
                    alreadySelected = true;
                    break;
                }
            }
            // Sets and clears the flag, so an item dropped from the choice (the row's cross) shows unmarked.
            one.setSelected(alreadySelected);
        }

        // The adapter gets a new mutable list of the same item objects, so the clicks change the
        // objects that the argument list holds too.
        this.getAdapter().setItems(CollectionsKt.toMutableList((Collection) this.itemsLazy.getValue()));
        // The label must follow the marks set above.
        this.updateSelectAllLabel();
    }

    /**
     * Shows filter_action_1 while any item is unselected, and filter_action_2 when all are
     * selected or the list is empty.
     */
    private final void updateSelectAllLabel() {
        boolean hasUnselected = false;
        for (Selectable item : this.getAdapter().getItems()) {
            if (!item.isSelected()) {
                hasUnselected = true;
                break;
            }
        }
        ((TextView) this.getChildView(R.id.selectAll))
                .setText(hasUnselected ? R.string.filter_action_1 : R.string.filter_action_2);
    }

    /**
     * One adapter per fragment, made by ItemAdapterFactory on the first call.
     */
    private final ViewHolderAdapter<Selectable> getAdapter() {
        return (ViewHolderAdapter<Selectable>) this.adapterLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache once the view is gone stops getChildView from returning views of a
        // destroyed layout when the view is created again.
        this.clearViewCache();
    }

    public ItemFilterFragment() {
        this.layoutId = R.layout.fragment_filter;
        this.titleLazy = LazyKt.lazy(() -> {
            Bundle arguments = this.getArguments();
            String title;
            // Missing arguments or a missing title fall back to an empty string.
            if (arguments == null || (title = arguments.getString("ARGUMENT_TITLE")) == null) {
                title = "";
            }
            return title;
        });
        this.itemsLazy = LazyKt.lazy(() -> {
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                Object items = arguments.getParcelableArrayList("ARGUMENT_ITEMS");
                if (items != null) {
                    return items;
                }
            }
            // Missing arguments or a missing list give an empty list, so the page shows no rows.
            return EmptyList.INSTANCE;
        });
        this.selectedItemsLazy = LazyKt.lazy(() -> {
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                Object selectedItems = arguments.getParcelableArrayList("ARGUMENT_SELECTED_ITEMS");
                if (selectedItems != null) {
                    return selectedItems;
                }
            }
            // With no selected list given, every item starts unselected.
            return EmptyList.INSTANCE;
        });
        this.requestKeyLazy = LazyKt.lazy(() -> {
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                String requestKey = arguments.getString("ARGUMENT_REQUEST_KEY");
                if (requestKey != null) {
                    return requestKey;
                }
            }
            // The request key is required: reading it without one throws, and that read happens
            // only when save is tapped.
            throw new RuntimeException();
        });
        this.adapterLazy = LazyKt.lazy(ItemAdapterFactory.INSTANCE);
    }

    public static final void refreshSelectAllLabel(ItemFilterFragment fragment) {
        fragment.updateSelectAllLabel();
    }

    public static final ViewHolderAdapter getAdapter(ItemFilterFragment fragment) {
        return fragment.getAdapter();
    }

    public static final String getRequestKey(ItemFilterFragment fragment) {
        return (String) fragment.requestKeyLazy.getValue();
    }

    /**
     * Row holder for the item list: it finds the InfoBlockView once, and bind shows the item's
     * name and shows the payload only while the item is selected.
     */
    static final class ItemViewHolder extends RecyclerView.ViewHolder implements ViewHolderAdapter.ItemBinder {
        private final InfoBlockView infoBlock;

        @Override
        public void bind(Object data) {
            Selectable item = (Selectable) data;
            this.infoBlock.setTitle(item.getName());
            this.infoBlock.setPayloadVisible(item.isSelected());
        }

        public ItemViewHolder(View view) {
            super(view);
            View infoBlockView = view.findViewById(R.id.infoBlock);
            this.infoBlock = (InfoBlockView) infoBlockView;
        }
    }

    public static final class ItemFilterCompanion {
        public ItemFilterCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * Copies both lists into new ArrayLists and stores the four values under the keys that the
         * constructor's lazies read back. The title and request key go in as given, so a null key
         * makes save throw later.
         */
        public final Fragment newInstance(String title, List<? extends Selectable> items, List<? extends Selectable> selectedItems, String requestKey) {
            Fragment fragment = new ItemFilterFragment();
            Pair[] arguments = new Pair[4];
            arguments[0] = new Pair<>("ARGUMENT_TITLE", title);
            ArrayList itemList = new ArrayList<>();
            itemList.addAll(items);
            arguments[1] = new Pair<>("ARGUMENT_ITEMS", itemList);
            ArrayList selectedList = new ArrayList<>();
            selectedList.addAll(selectedItems);
            arguments[2] = new Pair<>("ARGUMENT_SELECTED_ITEMS", selectedList);
            arguments[3] = new Pair<>("ARGUMENT_REQUEST_KEY", requestKey);
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(arguments));
            return fragment;
        }
    }
}
