/*
 * Builds a bottom sheet that shows one field: a two-colour subtitle with its name and area, a
 * culture line, and a pager with tasks and weather tabs. The constructor inflates the binding,
 * reads styled attributes, sizes the sheet to the screen and registers a lasting callback that
 * toggles the close icon and the culture padding. setupViewPager must run before bindField,
 * because bindField fills the adapter it creates. Each bindField then replaces the pages, the peek
 * height and the culture callback for the new field, and that callback holds the field and rereads
 * its sowing on every state change.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.ResourceIds;
import app.model.entity.DictionaryEntry;
import app.data.field.Field2;
import app.data.field.Sowing2;
import app.databinding.BottomSheetFieldBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import ru.ralvovia.digitalagro.app.presentation.tasks.list.TasksFragment;
import ru.ralvovia.digitalagro.common.widget.bottomsheet.BaseBottomSheetDialog;
import ru.ralvovia.digitalagro.common.widget.pager.FragmentListAdapter;

public final class FieldBottomSheetDialog extends BaseBottomSheetDialog {
    /**
     * Inflated once in the constructor; every view this class touches comes from it.
     */
    private final BottomSheetFieldBinding mBinding;

    /**
     * Created by setupViewPager; bindField throws if it is still unset.
     */
    private FragmentListAdapter viewPagerAdapter;

    /**
     * The culture callback of the latest bindField, kept so the next call can remove it; null
     * before the first bind.
     */
    private BottomSheetBehavior.BottomSheetCallback cultureCallback;

    /**
     * Order matters: the binding is inflated and attached before the styled attributes are
     * applied, since the setters below write to its views.
     */
    public FieldBottomSheetDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        BottomSheetFieldBinding inflate = BottomSheetFieldBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "BottomSheetDialogFieldBi…utInflater.from(context))");
        this.mBinding = inflate;
        setUpBinding(this);
        View root = this.mBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addChildView(root, false);
        // Attributes are read by index into ResourceIds.attrIds: 4 gives the subtitle colour, 3
        // the subtitle appearance, 2 the culture colour, 1 the culture appearance and 0 the hint
        // flag; the array is recycled right after reading.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, ResourceIds.attrIds, defStyleAttr, ru.ralvovia.digitalagro.R.style.BottomSheetDialog);
        boolean z = true;
        int color = obtainStyledAttributes.getColor(4, ContextCompat.getColor(context, ru.ralvovia.digitalagro.R.color.ColorDarkSky));
        int resourceId = obtainStyledAttributes.getResourceId(3, 0);
        int color2 = obtainStyledAttributes.getColor(2, ContextCompat.getColor(context, ru.ralvovia.digitalagro.R.color.ColorGrey));
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        boolean z2 = obtainStyledAttributes.getBoolean(0, true);
        obtainStyledAttributes.recycle();
        LinearLayout container = getContainer();
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        Resources resources = container.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int i = displayMetrics.heightPixels;
        Context context2 = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // The sheet fills the screen below the status bar and the header.
        int statusBarId = context2.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = statusBarId > 0 ? context2.getResources().getDimensionPixelSize(statusBarId) : 0;
        // Example: a 2000 px screen, a 63 px status bar and a 168 px header give a 1769 px sheet.
        // If the status_bar_height dimen is not found, the id is 0 and only the header is
        // subtracted.
        layoutParams.height = (i - statusBarHeight) - ((int) container.getResources().getDimension(ru.ralvovia.digitalagro.R.dimen.header_height));
        container.setLayoutParams(layoutParams);
        setupBottomSheetCallback();
        // Ends equal to the hint attribute, which defaults to true.
        z = !z2 ? false : z;
        setExpandingHintEnabled(z);
        setSubtitleColor(color);
        // A zero id means no appearance was given, so the default subtitle style stays.
        if (resourceId > 0) {
            setSubtitleAppearance(resourceId);
        }
        setCultureTextColor(color2);
        setCultureTextAppearance(resourceId2);
    }
    
    public FieldBottomSheetDialog(Context context) {
        this(context, null);
    }

    public FieldBottomSheetDialog(Context context, AttributeSet attrs) {
        // Falls back to the bottomSheetDialogStyle theme attribute for the default values.
        this(context, attrs, ru.ralvovia.digitalagro.R.attr.bottomSheetDialogStyle);
    }

    /**
     * The field is captured by the new culture callback, so later changes to its sowing show up on
     * the next state change.
     */
    public final void bindField(Field2 field) {
        Intrinsics.checkNotNullParameter(field, "field");
        String name = field.getName();
        double area = field.getArea();
        String str = "";
        // An area of 0 or below gives an empty suffix; then no comma is added and the grey span
        // below has zero length.
        if (area > 0) {
            str = getContext().getString(ru.ralvovia.digitalagro.R.string.field_bottom_sheet_dialog_area, String.valueOf(area));
        }
        Intrinsics.checkNotNullExpressionValue(str, "if (fieldArea > 0.0) {\n …\n            \"\"\n        }");
        if (str.length() > 0) {
            name = name + ", ";
        }
        SpannableString spannableString = new SpannableString(name + str);
        // Example: for the name North and an area of 12.5, name becomes "North, " (7 chars), the
        // dark-sky span covers 0 to 7 and the grey span runs from 7 to the end. Flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ru.ralvovia.digitalagro.R.color.ColorDarkSky)), 0, name.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ru.ralvovia.digitalagro.R.color.ColorGrey)), name.length(), str.length() + name.length(), 33);
        setSubtitle(spannableString);
        TextView textView = this.mBinding.cultureNameText;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.cultureNameText");
        Sowing2 sowing = field.getSowing2();
        // 8 is GONE and 0 is VISIBLE, so the culture line shows only when the sowing has a
        // culture.
        textView.setVisibility((sowing != null ? sowing.getCulture() : null) == null ? 8 : 0);
        FragmentListAdapter fragmentListAdapter = viewPagerAdapter;
        if (fragmentListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        }
        // Clearing first gives the pages new ids, so a rebind makes new fragments. Tasks is
        // page 0 and weather is page 1, which matches the tab titles.
        fragmentListAdapter.clearFragments();
        fragmentListAdapter.addFragment(TasksFragment.Companion.newInstance(field.getAccountId(), null, Long.valueOf(field.getId()), null, field.getNew()));
        fragmentListAdapter.addFragment(FieldWeatherFragment.Companion.newInstance(field.getGeoHash()));
        fragmentListAdapter.notifyDataSetChanged();
        BottomSheetBehavior<LinearLayout> bottomSheetBehavior = getBehavior();
        // The peek height is 72 dp, or 103 dp when the culture line is shown; at density 2.0 that
        // rounds to 144 or 206 px.
        float f = 72;
        Sowing2 peekSowing = field.getSowing2();
        if (peekSowing != null && peekSowing.getCulture() != null) {
            f = 103;
        }
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        bottomSheetBehavior.setPeekHeight(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, system.getDisplayMetrics())));
        // One culture callback at a time; the new one sets the text for the current state at once.
        bottomSheetBehavior.removeBottomSheetCallback(cultureCallback);
        cultureCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                TextView textView;
                String text;
                // Collapsed shows the bare culture
                // name and expanded shows the formatted string. Any other state, or no culture,
                // leaves the text as it is.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    Sowing2 currentSowing = field.getSowing2();
                    if (currentSowing == null) {
                        return;
                    }
                    DictionaryEntry culture = currentSowing.getCulture();
                    if (culture == null) {
                        return;
                    }
                    textView = mBinding.cultureNameText;
                    Intrinsics.checkNotNullExpressionValue(textView, "mBinding.cultureNameText");
                    text = culture.getName3();
                } else if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    return;
                } else {
                    Sowing2 currentSowing = field.getSowing2();
                    if (currentSowing == null) {
                        return;
                    }
                    DictionaryEntry culture = currentSowing.getCulture();
                    if (culture == null) {
                        return;
                    }
                    TextView cultureView = mBinding.cultureNameText;
                    Intrinsics.checkNotNullExpressionValue(cultureView, "mBinding.cultureNameText");
                    textView = cultureView;
                    text = getContext().getString(ru.ralvovia.digitalagro.R.string.field_bottom_sheet_dialog_culture, culture.getName3());
                }
                textView.setText(text);
            }
        };
        bottomSheetBehavior.addBottomSheetCallback(cultureCallback);
        cultureCallback.onStateChanged(getContainer(), bottomSheetBehavior.getState());
    }

    /**
     * Registered once from the constructor and never removed. Expanded hides the close icon and
     * pads the culture text at the top by action_icon_padding; collapsed restores both, while
     * dragging, settling and other states change nothing.
     */
    private final void setupBottomSheetCallback() {
        getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    getCloseIcon().setVisibility(View.GONE);
                    mBinding.cultureNameText.setPadding(0, (int) getResources().getDimension(ru.ralvovia.digitalagro.R.dimen.action_icon_padding), 0, 0);
                } else {
                    if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
                        return;
                    }
                    getCloseIcon().setVisibility(View.VISIBLE);
                    mBinding.cultureNameText.setPadding(0, 0, 0, 0);
                }
            }
        });
    }

    /**
     * Must run before bindField. The adapter is tied to the given fragment, which then hosts the
     * page fragments.
     */
    public final void setupViewPager(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        viewPagerAdapter = new FragmentListAdapter(fragment);
        ViewPager2 viewPager = mBinding.viewPager;
        FragmentListAdapter fragmentListAdapter = viewPagerAdapter;
        if (fragmentListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
        }
        viewPager.setAdapter(fragmentListAdapter);
        // With only two pages, a limit of 2 keeps both the tasks and weather fragments alive while
        // not shown.
        viewPager.setOffscreenPageLimit(2);
        new TabLayoutMediator(mBinding.tabs, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                // Position 0 gets title 1 and every other position gets title 2.
                tab.setText(getContext().getString(position != 0 ? 
                    ru.ralvovia.digitalagro.R.string.field_bottom_sheet_dialog_tabs_title_2 : 
                    ru.ralvovia.digitalagro.R.string.field_bottom_sheet_dialog_tabs_title_1));
            }
        }).attach();
    }
    
    /**
     * setTextAppearance(int) needs API 23 (M); older versions use the overload that takes a
     * Context.
     */
    public final void setCultureTextAppearance(int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.cultureNameText.setTextAppearance(i);
        } else {
            mBinding.cultureNameText.setTextAppearance(getContext(), i);
        }
    }

    public final void setCultureTextColor(int i) {
        mBinding.cultureNameText.setTextColor(i);
    }
}
