/*
 * Resolves Android data binding requests for this app's layouts into concrete binding classes. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * code. That code selects a switch case, which checks the root view's tag against the exact string
 * expected for that layout before constructing the binding. getLayoutId works in the other
 * direction, turning such a tag string back into a resource id through InnerLayoutIdLookup.sKeys.
 * The two tables and the switch must list the same 29 layouts with the same tag strings, or one
 * path will reject or ignore a layout the other one accepts.
 */
package app.attrs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.ActionIconLayoutBinding;
import app.ui.binding.BottomSheetBindingImpl;
import app.ui.binding.BottomSheetDialogSimpleBindingImpl;
import app.ui.binding.ContainerBinding;
import app.ui.binding.TaskFieldActivityBinding;
import app.ui.binding.DialogAlertBindingImpl;
import app.ui.binding.DialogBinding;
import app.ui.binding.FieldsGroupItemBinding;
import app.ui.binding.FieldItemBindingImpl;
import app.ui.binding.FieldsGroupBindingImpl;
import app.ui.binding.FrameLayoutBindingImpl;
import app.ui.binding.IndexImageViewBindingImpl;
import app.ui.binding.ItemsListBinding;
import app.ui.binding.LabeledValueDetailBinding;
import app.ui.binding.LabeledValueWrapperBinding;
import app.ui.binding.LayoutSuccessContentBinding;
import app.ui.binding.LegendColorsBinding;
import app.ui.binding.MainHeaderLayoutBinding;
import app.ui.binding.MapControlsBindingImpl;
import app.ui.binding.MapStatusBarLayoutBinding;
import app.ui.binding.OnboardingLayoutBinding;
import app.ui.binding.SaveFormBinding;
import app.ui.binding.SearchResultsBinding;
import app.ui.binding.SearchViewBindingImpl;
import app.ui.binding.SimpleLayoutBindingImpl;
import app.ui.binding.StateIconLayoutBinding;
import app.ui.binding.SuccessLayoutBindingImpl;
import app.ui.binding.AreaLegendBindingImpl;
import app.ui.binding.UnitValueFormBinding;

import ru.ralvovia.digitalagro.R;

/**
 * Extends the data binding library's DataBinderMapper and holds no instance state, so every answer
 * depends only on the static tables filled when the classes are initialised.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 29 with no gaps. None is 0 because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder treats any value not greater than 0 as a layout it does
   * not handle. A new layout needs the next free number here, an entry in both static tables and a
   * switch case.
   */
  private static final int LAYOUT_ACTIONICONVIEW = 1;

  private static final int LAYOUT_ACTIVITYBASECONTAINER = 2;

  private static final int LAYOUT_ACTIVITYINPUT = 3;

  private static final int LAYOUT_ACTIVITYINPUTRATE = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYSELECTION = 6;

  private static final int LAYOUT_ACTIVITYTASKFIELD = 7;

  private static final int LAYOUT_APPSEARCHVIEW = 8;

  private static final int LAYOUT_AREALEGENDVIEW = 9;

  private static final int LAYOUT_BOTTOMSHEETDIALOGBASE = 10;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTBASE = 11;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTFILTER = 12;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSIMPLE = 13;

  private static final int LAYOUT_DIALOGALERT = 14;

  private static final int LAYOUT_FERTILIZATIONENTRYCONFIRMEDVIEW = 15;

  private static final int LAYOUT_FIELDITEMVIEW = 16;

  private static final int LAYOUT_FIELDSGROUPVIEW = 17;

  private static final int LAYOUT_FRAGMENTRESULT = 18;

  private static final int LAYOUT_FRAGMENTSUPPORTMAP = 19;

  private static final int LAYOUT_INDEXIMAGEVIEW = 20;

  private static final int LAYOUT_ITEMFIELDSGROUP = 21;

  private static final int LAYOUT_ITEMSELECTION = 22;

  private static final int LAYOUT_LABELEDVALUEVIEW = 23;

  private static final int LAYOUT_LAYOUTSUCCESS = 24;

  private static final int LAYOUT_MAINHEADERVIEWLAYOUT = 25;

  private static final int LAYOUT_MAPSTATUSBARVIEW = 26;

  private static final int LAYOUT_ONBOARDINGVIEW = 27;

  private static final int LAYOUT_STATEICONVIEW = 28;

  private static final int LAYOUT_VEGETATIONLEGENDVIEW = 29;

  /**
   * Maps R.layout resource ids to the local codes above, with its initial capacity set to the 29
   * entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read it. Putting
    // the same resource id twice would silently keep only the later code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_icon_view, LAYOUT_ACTIONICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_container, LAYOUT_ACTIVITYBASECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input, LAYOUT_ACTIVITYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_rate, LAYOUT_ACTIVITYINPUTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection, LAYOUT_ACTIVITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_field, LAYOUT_ACTIVITYTASKFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_search_view, LAYOUT_APPSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.area_legend_view, LAYOUT_AREALEGENDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_base, LAYOUT_BOTTOMSHEETDIALOGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_base, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_fragment_filter, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_simple, LAYOUT_BOTTOMSHEETDIALOGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fertilization_entry_confirmed_view, LAYOUT_FERTILIZATIONENTRYCONFIRMEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.field_item_view, LAYOUT_FIELDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fields_group_view, LAYOUT_FIELDSGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_map, LAYOUT_FRAGMENTSUPPORTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_image_view, LAYOUT_INDEXIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fields_group, LAYOUT_ITEMFIELDSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection, LAYOUT_ITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_value_view, LAYOUT_LABELEDVALUEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success, LAYOUT_LAYOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_header_view_layout, LAYOUT_MAINHEADERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_status_bar_view, LAYOUT_MAPSTATUSBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_view, LAYOUT_ONBOARDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_icon_view, LAYOUT_STATEICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vegetation_legend_view, LAYOUT_VEGETATIONLEGENDVIEW);
  }

  /**
   * Converts a view tag into its layout resource id; for example, "layout/dialog_alert_0" gives
   * R.layout.dialog_alert. A null tag, or any string not in sKeys (including the same name with
   * another suffix such as "layout/dialog_alert_1"), yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initialises that nested class, so the string map is
    // built only when a tag lookup is first requested. The Integer is unboxed only after the null
    // check, so unknown tags return 0 instead of throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for a single root view. An unknown layout id returns null, a known layout
   * with no tag throws RuntimeException, and a known layout whose tag is not the exact expected
   * string throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids never registered in the static block come back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper handles, so views from other layouts may lack
      // a tag without causing an error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals on the expected literal, so a tag that is not a
      // String, or that differs in any character, falls through to the throw. Worked example:
      // R.layout.dialog_alert maps to code 14, the tag "layout/dialog_alert_0" matches, and a
      // DialogAlertBindingImpl wrapping the view is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONICONVIEW: {
          // The binding class built in each case does not follow the layout file name, so this
          // switch is the only place that ties a layout to its class. Swapping the bodies of two
          // cases would hand views to a binding written for a different layout.
          if("layout/action_icon_view_0".equals(tag)) {
            return new ActionIconLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for action_icon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASECONTAINER: {
          if("layout/activity_base_container_0".equals(tag)) {
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUT: {
          if("layout/activity_input_0".equals(tag)) {
            return new SaveFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTRATE: {
          if("layout/activity_input_rate_0".equals(tag)) {
            return new UnitValueFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTION: {
          if("layout/activity_selection_0".equals(tag)) {
            return new ItemsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKFIELD: {
          if("layout/activity_task_field_0".equals(tag)) {
            // activity_task_field uses TaskFieldActivityBinding, which is a different class from the
            // ContainerBinding used for activity_base_container.
            return new TaskFieldActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_field is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSEARCHVIEW: {
          if("layout/app_search_view_0".equals(tag)) {
            return new SearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AREALEGENDVIEW: {
          if("layout/area_legend_view_0".equals(tag)) {
            return new AreaLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for area_legend_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGBASE: {
          if("layout/bottom_sheet_dialog_base_0".equals(tag)) {
            return new BottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_base is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTBASE: {
          if("layout/bottom_sheet_dialog_fragment_base_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTFILTER: {
          if("layout/bottom_sheet_dialog_fragment_filter_0".equals(tag)) {
            return new FrameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGSIMPLE: {
          if("layout/bottom_sheet_dialog_simple_0".equals(tag)) {
            return new BottomSheetDialogSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FERTILIZATIONENTRYCONFIRMEDVIEW: {
          if("layout/fertilization_entry_confirmed_view_0".equals(tag)) {
            // fertilization_entry_confirmed_view is bound with SimpleLayoutBindingImpl, a name
            // unrelated to the layout, so this pairing must be kept by hand when either side is
            // renamed.
            return new SimpleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fertilization_entry_confirmed_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FIELDITEMVIEW: {
          if("layout/field_item_view_0".equals(tag)) {
            return new FieldItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for field_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FIELDSGROUPVIEW: {
          if("layout/fields_group_view_0".equals(tag)) {
            return new FieldsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fields_group_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if("layout/fragment_result_0".equals(tag)) {
            // fragment_result is bound with SuccessLayoutBindingImpl, whereas the similarly named
            // layout_success further down uses LayoutSuccessContentBinding.
            return new SuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTMAP: {
          if("layout/fragment_support_map_0".equals(tag)) {
            return new MapControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_map is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXIMAGEVIEW: {
          if("layout/index_image_view_0".equals(tag)) {
            return new IndexImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for index_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIELDSGROUP: {
          if("layout/item_fields_group_0".equals(tag)) {
            // item_fields_group uses FieldsGroupItemBinding, while field_item_view uses
            // FieldItemBindingImpl.
            return new FieldsGroupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fields_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTION: {
          if("layout/item_selection_0".equals(tag)) {
            // item_selection and labeled_value_view use two distinct classes,
            // LabeledValueWrapperBinding and LabeledValueDetailBinding, so their tag strings must
            // not be exchanged between these adjacent cases.
            return new LabeledValueWrapperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDVALUEVIEW: {
          if("layout/labeled_value_view_0".equals(tag)) {
            return new LabeledValueDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for labeled_value_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUCCESS: {
          if("layout/layout_success_0".equals(tag)) {
            return new LayoutSuccessContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHEADERVIEWLAYOUT: {
          if("layout/main_header_view_layout_0".equals(tag)) {
            return new MainHeaderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_header_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSTATUSBARVIEW: {
          if("layout/map_status_bar_view_0".equals(tag)) {
            return new MapStatusBarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for map_status_bar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGVIEW: {
          if("layout/onboarding_view_0".equals(tag)) {
            return new OnboardingLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_view is invalid. Received: " + tag);
        }
        case  LAYOUT_STATEICONVIEW: {
          if("layout/state_icon_view_0".equals(tag)) {
            return new StateIconLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for state_icon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VEGETATIONLEGENDVIEW: {
          if("layout/vegetation_legend_view_0".equals(tag)) {
            return new LegendColorsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vegetation_legend_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case for
    // codes 1 to 29 either returns or throws. A null result therefore means this mapper does not
    // handle the layout.
    return null;
  }

  /**
   * Overload for bindings that span several root views. A null or empty array returns null before
   * any lookup, and only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, so an unregistered id returns null
    // without any tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, the first view must carry a tag, or a RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no cases, so once the tag check passes, every registered layout also
      // reaches the final return of null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the data binding base adapters library's mapper as the only dependency, so layouts
   * this mapper returns null for can be resolved by that mapper. Each call creates a new list and
   * a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. As a nested static class, it is
   * initialised separately from the outer class, on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder's switch accepts, and values are the
     * matching R.layout ids. The map is filled in the static block and only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Every key here must equal the literal in the matching switch case; a key that differs
      // would make getLayoutId and getDataBinder disagree about which tag belongs to a layout.
      sKeys.put("layout/action_icon_view_0", R.layout.action_icon_view);
      sKeys.put("layout/activity_base_container_0", R.layout.activity_base_container);
      sKeys.put("layout/activity_input_0", R.layout.activity_input);
      sKeys.put("layout/activity_input_rate_0", R.layout.activity_input_rate);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_selection_0", R.layout.activity_selection);
      sKeys.put("layout/activity_task_field_0", R.layout.activity_task_field);
      sKeys.put("layout/app_search_view_0", R.layout.app_search_view);
      sKeys.put("layout/area_legend_view_0", R.layout.area_legend_view);
      sKeys.put("layout/bottom_sheet_dialog_base_0", R.layout.bottom_sheet_dialog_base);
      sKeys.put("layout/bottom_sheet_dialog_fragment_base_0", R.layout.bottom_sheet_dialog_fragment_base);
      sKeys.put("layout/bottom_sheet_dialog_fragment_filter_0", R.layout.bottom_sheet_dialog_fragment_filter);
      sKeys.put("layout/bottom_sheet_dialog_simple_0", R.layout.bottom_sheet_dialog_simple);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/fertilization_entry_confirmed_view_0", R.layout.fertilization_entry_confirmed_view);
      sKeys.put("layout/field_item_view_0", R.layout.field_item_view);
      sKeys.put("layout/fields_group_view_0", R.layout.fields_group_view);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_support_map_0", R.layout.fragment_support_map);
      sKeys.put("layout/index_image_view_0", R.layout.index_image_view);
      sKeys.put("layout/item_fields_group_0", R.layout.item_fields_group);
      sKeys.put("layout/item_selection_0", R.layout.item_selection);
      sKeys.put("layout/labeled_value_view_0", R.layout.labeled_value_view);
      sKeys.put("layout/layout_success_0", R.layout.layout_success);
      sKeys.put("layout/main_header_view_layout_0", R.layout.main_header_view_layout);
      sKeys.put("layout/map_status_bar_view_0", R.layout.map_status_bar_view);
      sKeys.put("layout/onboarding_view_0", R.layout.onboarding_view);
      sKeys.put("layout/state_icon_view_0", R.layout.state_icon_view);
      sKeys.put("layout/vegetation_legend_view_0", R.layout.vegetation_legend_view);
    }
  }
}
