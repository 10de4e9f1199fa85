/*
 * Adapter for the horizontal hourly forecast list. Every item uses the item_hourly_weather layout
 * id as its view type, onCreateViewHolder inflates that id directly, and createHolder wraps the
 * view in the fragment's inner HourlyViewHolder.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter;
import app.domain.model.HourlyForecastItemDomainModel;

public final class HourlyWeatherAdapter extends ViewHolderAdapter {
    /**
     * Used only for its fragment field, which provides the outer instance needed to create inner
     * HourlyViewHolder objects.
     */
    final FieldWeatherFragment.HourlyAdapterInitializer adapterInit;

    HourlyWeatherAdapter(FieldWeatherFragment.HourlyAdapterInitializer hourlyAdapterInitializer) {
        this.adapterInit = hourlyAdapterInitializer;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view, int i2) {
        Intrinsics.checkNotNullParameter(view, "view");
        return this.adapterInit.fragment.new HourlyViewHolder(view);
    }

    @Override
    public int getViewType(int i2, Object obj) {
        HourlyForecastItemDomainModel item = (HourlyForecastItemDomainModel) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        return R.layout.item_hourly_weather;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type arrives as i2 and is inflated as a layout resource, which works because
        // getViewType returns a layout id; attachToRoot is false so RecyclerView adds the view
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i2, viewGroup, false);
        // seven hourly items fill the visible width
        inflate.setMinimumWidth(viewGroup.getMeasuredWidth() / 7);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare\u2026                        }");
        return createHolder(inflate, i2);
    }
}
