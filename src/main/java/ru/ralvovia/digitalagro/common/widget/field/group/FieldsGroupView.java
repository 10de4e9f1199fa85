/*
 * Shows one culture's fields as a header plus a RecyclerView list. The header shows the culture
 * name, the field count and the total area. Callers set the culture name first and then call
 * addField for each field. Each addField appends the field to the adapter, adds its area to the
 * running total, rewrites the header, and notifies the adapter so that only the last row shows no
 * delimiter. Item clicks reach onLayoutChanged through FieldsGroupListener.
 */
package ru.ralvovia.digitalagro.common.widget.field.group;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.attrs.StyleableAttrs;
import app.ui.binding.FieldDelimiterBinding;
import app.ui.binding.FieldsGroupBinding;
import app.ui.click.SafeClickKt;
import app.data.field.Field2;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.field.FieldItemView;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.DataBindingAdapter;

/**
 *  Виджет для отображения группы полей
 */
public final class FieldsGroupView extends LinearLayout {

    public FieldsGroupView(Context context) {
        // This view has only a context constructor, so default styling always comes from
        // fieldsGroupViewStyle in the theme.
        super(context, null, R.attr.fieldsGroupViewStyle);

        FieldsGroupBinding binding = FieldsGroupBinding.inflate(
                LayoutInflater.from(context),
                this,
                true);
        mBinding = binding;

        TypedArray arr = context.obtainStyledAttributes(
                null,
                StyleableAttrs.fieldsGroupViewAttrs,
                R.attr.fieldsGroupViewStyle,
                R.style.FieldsGroupView);
        arr.recycle();

        RecyclerView recycler = mBinding.fieldsRecycler;
        // mAdapter is already non-null here, because field initializers run after super returns
        // and before the rest of this constructor body.
        recycler.setAdapter(mAdapter);
        
        SafeClickKt.addOnItemSafeClickListener(recycler, new FieldsGroupListener(this));
    }
    
    private final FieldsGroupBinding mBinding;    
    private final FieldsGroupAdapter mAdapter = new FieldsGroupAdapter(this);

    /**  Суммарная площадь полей группы. */
    private double mTotalArea;
    /**  Название культуры для отображения на экране. */
    private String mCultureName = "";

    private @Nullable
    FieldsGroupView.Callback mListener = null;

    public interface Callback {
    }
    
    void onLayoutChanged() {
        if (mListener != null) {

        }
    }
    
    /**
     * Only the stored name changes here, and the header text is not refreshed. The name therefore
     * appears only after the next addField, so set it before adding fields.
     */
    public void setCultureName(@NonNull String name) {
        mCultureName = name;
    }

    public void addField(@NonNull Field2 field) {
        // The notification uses the old last index before the new field is added, so the former
        // last row is rebound and shows its delimiter again. For example, with 2 items, row 1 is
        // notified, then the list grows to 3.
        if (mAdapter.getItemCount() > 0) {
            //  Уведомление о прежнем последнем элементе
            mAdapter.notifyItemChanged(mAdapter.getItems().size() - 1);
        }
        mAdapter.getItems().add(field);
        // The total only ever grows, because fields are never removed here.
        mTotalArea += field.getArea();
        
        // The header count reads getItemCount after the add, so it includes the new field.
        mBinding.cultureNameText.setText(getContext().getString(
                R.string.fields_group_label_1,
                mCultureName,
                mAdapter.getItemCount()));
        mBinding.cultureAreaText.setText(getContext().getString(
                R.string.fields_group_area,
                mTotalArea));
        
        //  Уведомление о добавленном элементе
        mAdapter.notifyItemInserted(mAdapter.getItems().size() - 1);
    }

    /**
     * An inner class, so it can read the enclosing view's mAdapter to find the current item count.
     */
    final class ItemViewHolder extends DataBindingAdapter.BindingViewHolder<Field2, FieldDelimiterBinding> {
        public ItemViewHolder(@NonNull View view) {
            super(view);
        }

        @Override
        public void bind(@NonNull Field2 field) {
            FieldItemView fieldItemView = getBinding().fieldItemView;
            fieldItemView.bind(field);
            //  У последнего элемента отключим разделитель
            ImageView view = getBinding().delimiterView;
            // Compares this holder's adapter position with the last index. Only the final row
            // hides its delimiter, and every other row shows it, so a reused holder always resets
            // the visibility.
            if (getAdapterPosition() == mAdapter.getItemCount() - 1) {
                view.setVisibility(GONE);
            } else {
                view.setVisibility(VISIBLE);
            }
        }
    }
}
