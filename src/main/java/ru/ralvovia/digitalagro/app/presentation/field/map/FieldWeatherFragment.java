/*
 * Shows the hourly and daily weather forecast for one location, identified by a geo hash argument.
 * newInstance stores the hash in the arguments, and onCreate injects the view model factory,
 * obtains FieldWeatherViewModel and starts both loads. onViewCreated then wires a horizontal
 * hourly list and the daily list to the view model's two LiveData streams. The inner
 * HourlyViewHolder and DailyViewHolder format one forecast item each, and a per-view cache of
 * findViewById results is emptied in onDestroyView. onCreate must have set the view model before
 * onViewCreated reads it, or onViewCreated throws.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.di.AppComponentImpl;
import ru.ralvovia.digitalagro.common.widget.recyclerview.AppRecyclerView;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter;
import app.domain.model.DailyForecastItemDomainModel;
import app.domain.model.HourlyForecastItemDomainModel;
import app.data.mapper.DataMappersKt;
import app.core.common.data.mapper.DateMappersKt;
import app.ui.base.BaseFragment;
import app.field.thumbnail.WeatherIcons;

public final class FieldWeatherFragment extends BaseFragment {

    /**
     * Static entry point that builds the fragment with its arguments; its constructor ignores the
     * marker argument, so null is passed.
     */
    public static final CompanionFactory Companion = new CompanionFactory(null);

    /**
     * Maps view ids to views already found in the current view hierarchy; findCachedView creates
     * it on first use, and it is cleared when the view is destroyed.
     */
    private HashMap viewCache;
    /**
     * Filled by the injection in onCreate; if it is still null when onCreate reads it, onCreate
     * throws UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set in onCreate from the ViewModelProvider; onViewCreated throws
     * UninitializedPropertyAccessException if it is still null there.
     */
    private FieldWeatherViewModel viewModel;

    private final int layoutResId;

    /**
     * Reads the ARGUMENT_GEO_HASH string from the arguments on first access and keeps it; the
     * value is null when newInstance got no hash.
     */
    private final Lazy geoHash;

    /**
     * Taken from AppComponent.getInstance at construction; onCreate casts it to AppComponentImpl
     * to inject this fragment.
     */
    private final AppComponent appComponent;

    /**
     * Holder for one hourly forecast cell with time, weather icon and temperature; the current
     * hour is highlighted in black.
     */
    public final class HourlyViewHolder extends RecyclerView.ViewHolder implements ViewHolderAdapter.ItemBinder {
        private final ImageView iconView;
        private final TextView temperatureText;
        private final TextView timeText;
        private final View view;
        /**
         * Both default color lists are read from the layout before any bind, so a recycled holder
         * can drop the current-hour highlight by restoring them.
         */
        private final ColorStateList defaultTimeColors;
        private final ColorStateList defaultTemperatureColors;

        public HourlyViewHolder(View view) {
            super(view);
            this.view = view;
            View findViewById = view.findViewById(R.id.timeText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.timeText)");
            this.timeText = (TextView) findViewById;
            View findViewById2 = this.view.findViewById(R.id.iconImage);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.iconImage)");
            this.iconView = (ImageView) findViewById2;
            View findViewById3 = this.view.findViewById(R.id.temperatureText);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.temperatureText)");
            this.temperatureText = (TextView) findViewById3;
            this.defaultTimeColors = this.timeText.getTextColors();
            this.defaultTemperatureColors = this.temperatureText.getTextColors();
        }

        @Override
        public void bind(Object obj) {
            HourlyForecastItemDomainModel data = (HourlyForecastItemDomainModel) obj;
            Intrinsics.checkNotNullParameter(data, "data");
            Context context = this.view.getContext();
            // Computed once and used both for the time label and for the color choice further
            // down.
            boolean isCurrentHour = DataMappersKt.isCurrentHour(data.getTime());
            TextView textView = this.timeText;
            String timeLabel;
            if (isCurrentHour) {
                // The current hour shows the field_weather_label_1 string in place of a clock
                // time.
                timeLabel = context.getString(R.string.field_weather_label_1);
            } else {
                // a blank pattern falls back to dd/MM/yyyy
                timeLabel = (!kotlin.text.StringsKt.isBlank("HH:mm") ? new SimpleDateFormat("HH:mm", Locale.getDefault()) : new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())).format(data.getTime());
            }
            textView.setText(timeLabel);
            // WeatherIcons turns the forecast's pictocode into a drawable resource id.
            this.iconView.setImageResource(WeatherIcons.INSTANCE.getIconResource(data.getPictocode()));
            // Only temperatures above zero go through the field_weather_temperature format. Zero
            // and below are printed by String.valueOf, so -2.5 shows as "-2.5" and 0.0 as "0.0".
            this.temperatureText.setText(data.getTemperature() > 0 ? context.getString(R.string.field_weather_temperature, Double.valueOf(data.getTemperature())) : String.valueOf(data.getTemperature()));
            if (isCurrentHour) {
                int color;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Resources.getColor with a Theme argument exists from API 23 (M); older devices
                // use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    color = context.getResources().getColor(R.color.ColorBlack, null);
                } else {
                    color = context.getResources().getColor(R.color.ColorBlack);
                }
                this.timeText.setTextColor(color);
                this.temperatureText.setTextColor(color);
            } else {
                // Hours that are not current get the saved defaults back, because a recycled
                // holder may still carry the black highlight from an earlier bind.
                this.timeText.setTextColor(this.defaultTimeColors);
                this.temperatureText.setTextColor(this.defaultTemperatureColors);
            }
        }
    }

    /**
     * Holder for one daily forecast row: date, weekday label, icon, maximum and minimum
     * temperature, precipitation, wind direction and wind speed.
     */
    public final class DailyViewHolder extends RecyclerView.ViewHolder implements ViewHolderAdapter.ItemBinder {
        private final TextView dateText;
        private final ImageView iconView;
        private final TextView maxTemperatureText;
        private final TextView minTemperatureText;
        private final TextView precipitationText;
        private final TextView weekDayText;
        private final ImageView windIconView;
        private final TextView windSpeedText;
        private final View view;

        public DailyViewHolder(View view) {
            super(view);
            this.view = view;
            View findViewById = view.findViewById(R.id.dateText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.dateText)");
            this.dateText = (TextView) findViewById;
            View findViewById2 = this.view.findViewById(R.id.weekDayText);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.weekDayText)");
            this.weekDayText = (TextView) findViewById2;
            View findViewById3 = this.view.findViewById(R.id.iconImage);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.iconImage)");
            this.iconView = (ImageView) findViewById3;
            View findViewById4 = this.view.findViewById(R.id.temperatureMaxText);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.temperatureMaxText)");
            this.maxTemperatureText = (TextView) findViewById4;
            View findViewById5 = this.view.findViewById(R.id.temperatureMinText);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.temperatureMinText)");
            this.minTemperatureText = (TextView) findViewById5;
            View findViewById6 = this.view.findViewById(R.id.precipitationText);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.precipitationText)");
            this.precipitationText = (TextView) findViewById6;
            View findViewById7 = this.view.findViewById(R.id.windIconImage);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.windIconImage)");
            this.windIconView = (ImageView) findViewById7;
            View findViewById8 = this.view.findViewById(R.id.windSpeedText);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.windSpeedText)");
            this.windSpeedText = (TextView) findViewById8;
        }

        @Override
        public void bind(Object obj) {
            DailyForecastItemDomainModel data = (DailyForecastItemDomainModel) obj;
            Intrinsics.checkNotNullParameter(data, "data");
            Context context = this.view.getContext();
            TextView textView = this.dateText;
            // The date is formatted with the default locale's dd MMMM pattern, for example "05
            // March" in an English locale.
            textView.setText((!kotlin.text.StringsKt.isBlank("dd MMMM") ? new SimpleDateFormat("dd MMMM", Locale.getDefault()) : new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())).format(data.getTime()));
            String weekDay;
            // Today gets the field_weather_label_2 string instead of a weekday name.
            if (DataMappersKt.isToday(data.getTime())) {
                weekDay = context.getString(R.string.field_weather_label_2);
            } else {
                // tomorrow gets its own label, later days show the capitalized weekday name
                Date day = DateMappersKt.toMidnight(data.getTime());
                // Tomorrow is now plus one calendar day. Both it and the item date go through
                // toMidnight before the equality check, so the check compares the dates toMidnight
                // yields, not the raw timestamps.
                Calendar tomorrow = Calendar.getInstance();
                tomorrow.add(Calendar.DATE, 1);
                if (!Intrinsics.areEqual(day, DateMappersKt.toMidnight(tomorrow.getTime()))) {
                    String weekDayName = (!kotlin.text.StringsKt.isBlank("EEEE") ? new SimpleDateFormat("EEEE", Locale.getDefault()) : new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())).format(data.getTime());
                    // capitalize upper-cases only the first character, so a locale that writes
                    // weekday names in lower case still shows a capitalized name.
                    weekDay = kotlin.text.StringsKt.capitalize(weekDayName);
                } else {
                    // Tomorrow gets the field_weather_label_3 string.
                    weekDay = context.getString(R.string.field_weather_label_3);
                }
            }
            this.weekDayText.setText(weekDay);
            this.iconView.setImageResource(WeatherIcons.INSTANCE.getIconResource(data.getPictocode()));
            // Same rule as the hourly temperature: maxima above zero are formatted through the
            // resource string, and any other value is printed raw.
            this.maxTemperatureText.setText(data.getTemperatureMax() > 0.0d ? context.getString(R.string.field_weather_temperature, Double.valueOf(data.getTemperatureMax())) : String.valueOf(data.getTemperatureMax()));
            this.minTemperatureText.setText(data.getTemperatureMin() > 0.0d ? context.getString(R.string.field_weather_temperature, Double.valueOf(data.getTemperatureMin())) : String.valueOf(data.getTemperatureMin()));
            // Precipitation is formatted through field_weather_precipitation whatever its value.
            this.precipitationText.setText(context.getString(R.string.field_weather_precipitation, Double.valueOf(data.getPrecipitation())));
            // The wind icon is rotated by the wind direction value, which View.setRotation reads
            // as degrees clockwise around the view's pivot.
            this.windIconView.setRotation((float) data.getWinddirection());
            // Wind speed shows the day's maximum through field_weather_wind_speed.
            this.windSpeedText.setText(context.getString(R.string.field_weather_wind_speed, Double.valueOf(data.getWindspeedMax())));
        }
    }

    public static final class CompanionFactory {
        public CompanionFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Always sets an arguments bundle, even an empty one, so requireArguments in the geo hash
         * lookup does not throw. A null hash just leaves the key out, and onCreate then starts no
         * request.
         */
        public final FieldWeatherFragment newInstance(String str) {
            FieldWeatherFragment fieldWeatherFragment = new FieldWeatherFragment();
            Bundle bundle = new Bundle();
            if (str != null) {
                bundle.putString("ARGUMENT_GEO_HASH", str);
            }
            fieldWeatherFragment.setArguments(bundle);
            return fieldWeatherFragment;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        ((AppComponentImpl) this.appComponent).inject(this);
        // If inject left viewModelFactory null, control falls through to the end of the method,
        // which throws UninitializedPropertyAccessException.
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            // ViewModelProviders scopes the view model to this fragment, so a recreated fragment
            // gets the same instance back, yet loadWeather below runs again on every onCreate.
            ViewModel created = ViewModelProviders.of(this, factory).get(FieldWeatherViewModel.class);
            Intrinsics.checkNotNullExpressionValue(created, "ViewModelProviders.of(th…, factory)[T::class.java]");
            this.viewModel = (FieldWeatherViewModel) created;
            String geoHash = (String) this.geoHash.getValue();
            // Without a geo hash no forecast request is started at all.
            if (geoHash != null) {
                FieldWeatherViewModel fieldWeatherViewModel = this.viewModel;
                if (fieldWeatherViewModel != null) {
                    fieldWeatherViewModel.loadWeather(geoHash);
                    return;
                }
                str = "mViewModel";
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            return;
        }
        str = "viewModelFactory";
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }

    /**
     * Resolves the app component and the layout at construction. The geo hash is read lazily,
     * because newInstance sets the arguments only after the constructor has run.
     */
    public FieldWeatherFragment() {
        AppComponent component = AppComponent.Companion.getInstance();
        this.appComponent = component;
        this.layoutResId = R.layout.fragment_field_weather;
        this.geoHash = LazyKt.lazy(new GeoHashInitializer());
    }

    /**
     * Empties the view cache so views from a destroyed hierarchy are not handed out later.
     */
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return this.layoutResId;
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        HourlyAdapterInitializer hourlyAdapterInitializer = new HourlyAdapterInitializer();
        Lazy adapterLazy = LazyKt.lazy(hourlyAdapterInitializer);
        // hourlyWeatherRecyclerView must exist in the inflated layout; a null from findCachedView
        // would fail on the next line.
        RecyclerView hourlyWeatherList = (RecyclerView) findCachedView(R.id.hourlyWeatherRecyclerView);

        // Orientation 0 is LinearLayoutManager.HORIZONTAL and the layout is not reversed, so the
        // hourly cells scroll sideways from left to right.
        hourlyWeatherList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        // The same lazy goes to HourlyWeatherObserver below, so the list and the observer share
        // one adapter instance.
        hourlyWeatherList.setAdapter((HourlyWeatherAdapter) adapterLazy.getValue());
        // A new daily adapter is made for each view, and the observer below receives that same
        // instance.
        DailyWeatherAdapter dailyWeatherAdapter = new DailyWeatherAdapter(this);
        ((AppRecyclerView) findCachedView(R.id.dailyWeatherRecyclerView)).setAdapter(dailyWeatherAdapter);
        FieldWeatherViewModel fieldWeatherViewModel = this.viewModel;
        if (fieldWeatherViewModel != null) {
            // The fragment's view is the lifecycle owner, so updates arrive only while it is at
            // least started.
            fieldWeatherViewModel.getHourlyLiveData().observe(getViewLifecycleOwner(), new HourlyWeatherObserver(adapterLazy, null));
            FieldWeatherViewModel fieldWeatherViewModel2 = this.viewModel;
            if (fieldWeatherViewModel2 != null) {
                // LiveData hands its latest value to a newly active observer, so a recreated view
                // gets the last forecast without starting a new request.
                fieldWeatherViewModel2.getDailyLiveData().observe(getViewLifecycleOwner(), new DailyWeatherObserver(dailyWeatherAdapter));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }

    /**
     * Looks a view up by id once per view hierarchy and caches it, and returns null when the
     * fragment has no view. A null lookup result is stored as well, but reading null from the map
     * triggers a fresh lookup the next time.
     */
    public View findCachedView(int i2) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View baseView = (View) this.viewCache.get(i2);
        if (baseView == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            baseView = rootView.findViewById(i2);
            this.viewCache.put(i2, baseView);
        }
        return baseView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed makes the next hierarchy be searched afresh rather
        // than returning old views.
        clearFindViewByIdCache();
    }

    /**
     * Lazy initializer for geoHash; requireArguments throws IllegalStateException if the fragment
     * has no arguments, which newInstance prevents.
     */
    final class GeoHashInitializer extends Lambda implements Function0 {
        GeoHashInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return FieldWeatherFragment.this.requireArguments().getString("ARGUMENT_GEO_HASH");
        }
    }

    /**
     * Lazy initializer for the hourly adapter; it keeps the outer fragment so the adapter can
     * create inner HourlyViewHolder instances through it.
     */
    final class HourlyAdapterInitializer extends Lambda implements Function0 {
        final FieldWeatherFragment fragment = FieldWeatherFragment.this;

        HourlyAdapterInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new HourlyWeatherAdapter(this);
        }
    }
}
