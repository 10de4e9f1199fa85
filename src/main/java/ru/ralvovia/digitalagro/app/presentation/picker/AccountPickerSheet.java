/*
 * Shows a list of accounts in a bottom sheet and reports the one tapped. The caller hands in the
 * accounts with setAccounts and a listener with setListener. Both are held by fields built with
 * the sheet, so they can be set before or after the view exists. When the view is created the list
 * is attached to the adapter. A tap looks up the account at the tapped position, passes it to the
 * listener if one is set, and closes the sheet.
 */
package ru.ralvovia.digitalagro.app.presentation.picker;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.databinding.RecyclerViewBinding;
import app.ui.click.OnItemClickListener;
import app.ui.click.SafeClickKt;
import app.model.entity.Account2;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.bottomsheet.base.BaseBottomSheet;
import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter;

public final class AccountPickerSheet extends BaseBottomSheet<RecyclerViewBinding> {

    /**
     * Shared factory; its constructor ignores the marker argument, so null is passed.
     */
    public static final Factory Companion = new Factory(null);

    private final int layoutId = R.layout.bottom_sheet_dialog_fragment_accounts;

    /**
     * Built with the fragment rather than its view, so items given to setAccounts are kept until
     * onViewCreated attaches the adapter, and across view re-creation.
     */
    private final ViewHolderAdapter adapter = new ViewHolderAdapter() {
        @Override
        public int getViewType(int position, Object item) {
            // Every row uses the same layout, so the layout id serves as the only view type and
            // createHolder can ignore it.
            return R.layout.item_account_bottom_sheet;
        }

        @Override
        public RecyclerView.ViewHolder createHolder(View view, int viewType) {
            return new AccountViewHolder(view);
        }
    };

    private OnAccountSelectedListener listener;

    // Cached views, cleared when the view is destroyed.
    private HashMap viewCache;

    public interface OnAccountSelectedListener {
        void onAccountSelected(Account2 account);
    }

    public final class AccountViewHolder extends RecyclerView.ViewHolder implements ViewHolderAdapter.ItemBinder {
        private final LabeledValueView label;

        @Override
        public void bind(Object item) {
            Account2 account = (Account2) item;
            this.label.setLabel(account.getName());
        }

        public AccountViewHolder(View view) {
            super(view);
            // The item layout's root must itself be a LabeledValueView; any other root fails this
            // cast.
            this.label = (LabeledValueView) view;
        }
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final AccountPickerSheet create() {
            return new AccountPickerSheet();
        }
    }

    /** The factory under the name FieldCreationFragment calls it by. */
    public static AccountPickerSheet newInstance() {
        return Companion.create();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = getBinding().accountsRecycler;
        recyclerView.setAdapter(this.adapter);
        SafeClickKt.addOnItemSafeClickListener(recyclerView, new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                // Read at tap time, so a listener set after the view was created is still used;
                // with none, the tap only closes the sheet.
                OnAccountSelectedListener listener = AccountPickerSheet.this.listener;
                if (listener != null) {
                    // The tap position indexes the adapter's current items, which are the accounts
                    // last given to setAccounts.
                    listener.onAccountSelected((Account2) adapter.getItems().get(position));
                }
                dismiss();
            }
        });
    }

    public final void setAccounts(List<Account2> accounts) {
        // Copied into a new mutable list, so later changes to the caller's list do not reach the
        // adapter.
        this.adapter.setItems(CollectionsKt.toMutableList((Collection) accounts));
    }

    public final void setListener(OnAccountSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The action of the sheet's close button (the base sheet's dismiss callback), under the name
     * FieldCreationFragment calls it by; a pick closes the sheet without running it.
     */
    public final void setFinishAction(Function0<Unit> action) {
        setDismissCallback(action);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
