/*
 * Holds the toolbar, loader, bottom navigation, main container and header views of the main screen
 * as public final fields, which a subclass fills from its inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.ralvovia.digitalagro.common.widget.LoaderView;
import ru.ralvovia.digitalagro.common.widget.header.MainHeaderView;
import ru.ralvovia.digitalagro.common.widget.toolbar.Toolbar;

public abstract class MainBinding extends ViewDataBinding  {

    public final Toolbar fieldToolbar;
    public final LoaderView loader;
    public final BottomNavigationView mainBottomNavigation;
    public final FrameLayout mainContainer;
    public final MainHeaderView mainHeader;

    /**
     * Parameter names differ from field names: toolbar is stored in fieldToolbar and
     * bottomNavigation in mainBottomNavigation. The order header container, loader, bottom
     * navigation, container, header must match what the subclass passes.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
        , LinearLayout headerContainer
        , LoaderView loader
        , BottomNavigationView bottomNavigation
        , FrameLayout mainContainer
        , MainHeaderView mainHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldToolbar = toolbar;
        this.loader = loader;
        this.mainBottomNavigation = bottomNavigation;
        this.mainContainer = mainContainer;
        this.mainHeader = mainHeader;
    }
}
