/*
 * Holds the culture name text, tab strip and ViewPager2 of the bottom-sheet field layout. inflate
 * builds that layout through the default binding component, and a subclass supplies the concrete
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.ralvovia.digitalagro.R;

public abstract class BottomSheetFieldBinding extends ViewDataBinding  {

    public final TextView cultureNameText;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself. The cast requires the layout to produce a subclass of this type.
     */
    public static BottomSheetFieldBinding inflate(LayoutInflater inflater) {
        return ((BottomSheetFieldBinding)inflateInternal(inflater, R.layout.bottom_sheet_dialog_field, null, false,
                DataBindingUtil.getDefaultComponent()));
    }

    /**
     * The cultureName argument is stored in cultureNameText; the other two keep their names.
     */
    protected BottomSheetFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cultureName
        , TabLayout tabs
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cultureNameText = cultureName;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
