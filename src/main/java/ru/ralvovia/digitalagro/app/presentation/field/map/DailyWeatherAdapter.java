/*
 * Adapter for the daily forecast list that FieldWeatherFragment attaches to its daily recycler
 * view and DailyWeatherObserver fills with items. Every item maps to the item_daily_weather layout
 * id as its view type, and each holder is the fragment's inner DailyViewHolder, which binds one
 * forecast day.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter;
import app.domain.model.DailyForecastItemDomainModel;

public final class DailyWeatherAdapter extends ViewHolderAdapter {
    final FieldWeatherFragment fragment;

    DailyWeatherAdapter(FieldWeatherFragment fieldWeatherFragment) {
        this.fragment = fieldWeatherFragment;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view, int i2) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DailyViewHolder is an inner class of the fragment, so it has to be created through the
        // fragment instance kept in the field.
        return this.fragment.new DailyViewHolder(view);
    }

    @Override
    public int getViewType(int i2, Object obj) {
        DailyForecastItemDomainModel item = (DailyForecastItemDomainModel) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        return R.layout.item_daily_weather;
    }
}
