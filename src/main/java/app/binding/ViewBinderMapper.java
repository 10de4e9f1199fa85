/*
 * Resolves data binding objects for 28 layouts. A layout resource id is first turned into a
 * private number from 1 to 28 through layoutResIds. getDataBinder then switches on that number and
 * checks the root view's tag before it builds the matching binding class. getLayoutId runs the
 * other way, from a tag string to the resource id, through a map kept in a nested holder class.
 * Layouts outside the table give null or 0 here, and collectDependencies returns three further
 * mappers that the library can consult as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.attrs.DataBinderMapperImpl;
import app.databinding.AccountCreationBinding;
import app.databinding.OperationsBinding;
import app.databinding.FieldCreationBinding;
import app.databinding.FieldCreationMapBinding;
import app.databinding.LayoutSuccessBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.FieldDialogsBindingImpl;
import app.databinding.InspectionReportBindingImpl;
import app.databinding.HarmfulObjectsBinding;
import app.databinding.InspectionReportMapBinding;
import app.databinding.PhenophaseBinding;
import app.databinding.TasksOnBoardingBinding;
import app.databinding.SinglePagerBinding;
import app.databinding.FieldIndexItemBinding;
import app.databinding.ContainerBinding;
import app.databinding.MapControlsBinding;
import app.databinding.OnBoardingBinding;
import app.databinding.InspectionReportActivityBinding;
import app.databinding.MainScreenBinding;
import app.databinding.CultureFieldBinding;
import app.databinding.BottomSheetIndexImplBinding;
import app.databinding.AccountsRecyclerBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.TabsPagerLayoutBinding;
import app.databinding.AccountsListBinding;
import app.databinding.EmailEntryBinding;
import app.databinding.PasswordEntryBinding;
import app.databinding.SignUpBinding;

import ru.ralvovia.digitalagro.R;

/**
 * Every table is static and filled once, so instances hold no state of their own and any number of
 * them can coexist.
 */
public class ViewBinderMapper extends DataBinderMapper {

  /**
   * The private numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * has to stay free to mean "not handled here". Adding a layout needs an unused number here, a
   * put in both tables and a new case in the switch.
   */
  private final static int LAYOUT_ACTIVITYAUTH = 1;

  private final static int LAYOUT_ACTIVITYFIELDCREATION = 2;

  private final static int LAYOUT_ACTIVITYINITIALSYNC = 3;

  private final static int LAYOUT_ACTIVITYINSPECTIONREPORT = 4;

  private final static int LAYOUT_ACTIVITYMAIN = 5;

  private final static int LAYOUT_BOTTOMSHEETDIALOGFIELD = 6;

  private final static int LAYOUT_BOTTOMSHEETDIALOGFIELDINDEX = 7;

  private final static int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTACCOUNTS = 8;

  private final static int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCREATION = 9;

  private final static int LAYOUT_FRAGMENTACCOUNTTABS = 10;

  private final static int LAYOUT_FRAGMENTACCOUNTS = 11;

  private final static int LAYOUT_FRAGMENTAUTHEMAIL = 12;

  private final static int LAYOUT_FRAGMENTAUTHPASSWORD = 13;

  private final static int LAYOUT_FRAGMENTCREATIONOBJECTTYPES = 14;

  private final static int LAYOUT_FRAGMENTCREATIONTASKTYPES = 15;

  private final static int LAYOUT_FRAGMENTFIELDCREATIONINFO = 16;

  private final static int LAYOUT_FRAGMENTFIELDCREATIONMAP = 17;

  private final static int LAYOUT_FRAGMENTFIELDCREATIONSUCCESS = 18;

  private final static int LAYOUT_FRAGMENTFIELDSLIST = 19;

  private final static int LAYOUT_FRAGMENTFIELDSMAP = 20;

  private final static int LAYOUT_FRAGMENTINSPECTIONPOINTREPORT = 21;

  private final static int LAYOUT_FRAGMENTINSPECTIONPOINTREPORTHARMFULOBJECTS = 22;

  private final static int LAYOUT_FRAGMENTINSPECTIONREPORTMAP = 23;

  private final static int LAYOUT_FRAGMENTINSPECTIONREPORTSTATUS = 24;

  private final static int LAYOUT_FRAGMENTTASKS = 25;

  private final static int LAYOUT_FRAGMENTTASKSCONTAINER = 26;

  private final static int LAYOUT_ITEMINDEXIMAGE = 27;

  /**
   * The last number equals the count of layouts, and the initial capacities of both tables below
   * use the same 28.
   */
  private final static int LAYOUT_LAYOUTMAPRULER = 28;

  /**
   * Maps each R.layout id to its private number. It is filled once in the static block below and
   * afterwards only read, by both getDataBinder overloads.
   */
  private static final SparseIntArray layoutResIds = new SparseIntArray(28);

  /**
   * The JVM initialises this holder class, and so builds the tag map, only when getLayoutId first
   * uses it. The binding path through getDataBinder never triggers that work.
   */
  private static class LayoutIdLookup {
    /**
     * Keys are full tag strings, including the "_0" suffix. Values are R.layout ids, the same ids
     * that serve as keys in layoutResIds.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(28);

    static {
      // Keys must match exactly the strings checked in getDataBinder. A key spelled differently
      // here would make getLayoutId return 0 for a tag that getDataBinder still accepts.
      layoutIdByTag.put("layout/activity_auth_0", R.layout.activity_auth);
      layoutIdByTag.put("layout/activity_field_creation_0", R.layout.activity_field_creation);
      layoutIdByTag.put("layout/activity_initial_sync_0", R.layout.activity_initial_sync);
      layoutIdByTag.put("layout/activity_inspection_report_0", R.layout.activity_inspection_report);
      layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByTag.put("layout/bottom_sheet_dialog_field_0", R.layout.bottom_sheet_dialog_field);
      layoutIdByTag.put("layout/bottom_sheet_dialog_field_index_0", R.layout.bottom_sheet_dialog_field_index);
      layoutIdByTag.put("layout/bottom_sheet_dialog_fragment_accounts_0", R.layout.bottom_sheet_dialog_fragment_accounts);
      layoutIdByTag.put("layout/bottom_sheet_dialog_fragment_creation_0", R.layout.bottom_sheet_dialog_fragment_creation);
      layoutIdByTag.put("layout/fragment_account_tabs_0", R.layout.fragment_account_tabs);
      layoutIdByTag.put("layout/fragment_accounts_0", R.layout.fragment_accounts);
      layoutIdByTag.put("layout/fragment_auth_email_0", R.layout.fragment_auth_email);
      layoutIdByTag.put("layout/fragment_auth_password_0", R.layout.fragment_auth_password);
      layoutIdByTag.put("layout/fragment_creation_object_types_0", R.layout.fragment_creation_object_types);
      layoutIdByTag.put("layout/fragment_creation_task_types_0", R.layout.fragment_creation_task_types);
      layoutIdByTag.put("layout/fragment_field_creation_info_0", R.layout.fragment_field_creation_info);
      layoutIdByTag.put("layout/fragment_field_creation_map_0", R.layout.fragment_field_creation_map);
      layoutIdByTag.put("layout/fragment_field_creation_success_0", R.layout.fragment_field_creation_success);
      layoutIdByTag.put("layout/fragment_fields_list_0", R.layout.fragment_fields_list);
      layoutIdByTag.put("layout/fragment_fields_map_0", R.layout.fragment_fields_map);
      layoutIdByTag.put("layout/fragment_inspection_point_report_0", R.layout.fragment_inspection_point_report);
      layoutIdByTag.put("layout/fragment_inspection_point_report_harmful_objects_0", R.layout.fragment_inspection_point_report_harmful_objects);
      layoutIdByTag.put("layout/fragment_inspection_report_map_0", R.layout.fragment_inspection_report_map);
      layoutIdByTag.put("layout/fragment_inspection_report_status_0", R.layout.fragment_inspection_report_status);
      layoutIdByTag.put("layout/fragment_tasks_0", R.layout.fragment_tasks);
      layoutIdByTag.put("layout/fragment_tasks_container_0", R.layout.fragment_tasks_container);
      layoutIdByTag.put("layout/item_index_image_0", R.layout.item_index_image);
      layoutIdByTag.put("layout/layout_map_ruler_0", R.layout.layout_map_ruler);
    }
  }

  static {
    // Each layout must map to a distinct number that has a case in the switch. A number without a
    // case falls through the switch, and getDataBinder then returns null.
    layoutResIds.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    layoutResIds.put(R.layout.activity_field_creation, LAYOUT_ACTIVITYFIELDCREATION);
    layoutResIds.put(R.layout.activity_initial_sync, LAYOUT_ACTIVITYINITIALSYNC);
    layoutResIds.put(R.layout.activity_inspection_report, LAYOUT_ACTIVITYINSPECTIONREPORT);
    layoutResIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutResIds.put(R.layout.bottom_sheet_dialog_field, LAYOUT_BOTTOMSHEETDIALOGFIELD);
    layoutResIds.put(R.layout.bottom_sheet_dialog_field_index, LAYOUT_BOTTOMSHEETDIALOGFIELDINDEX);
    layoutResIds.put(R.layout.bottom_sheet_dialog_fragment_accounts, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTACCOUNTS);
    layoutResIds.put(R.layout.bottom_sheet_dialog_fragment_creation, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCREATION);
    layoutResIds.put(R.layout.fragment_account_tabs, LAYOUT_FRAGMENTACCOUNTTABS);
    layoutResIds.put(R.layout.fragment_accounts, LAYOUT_FRAGMENTACCOUNTS);
    layoutResIds.put(R.layout.fragment_auth_email, LAYOUT_FRAGMENTAUTHEMAIL);
    layoutResIds.put(R.layout.fragment_auth_password, LAYOUT_FRAGMENTAUTHPASSWORD);
    layoutResIds.put(R.layout.fragment_creation_object_types, LAYOUT_FRAGMENTCREATIONOBJECTTYPES);
    layoutResIds.put(R.layout.fragment_creation_task_types, LAYOUT_FRAGMENTCREATIONTASKTYPES);
    layoutResIds.put(R.layout.fragment_field_creation_info, LAYOUT_FRAGMENTFIELDCREATIONINFO);
    layoutResIds.put(R.layout.fragment_field_creation_map, LAYOUT_FRAGMENTFIELDCREATIONMAP);
    layoutResIds.put(R.layout.fragment_field_creation_success, LAYOUT_FRAGMENTFIELDCREATIONSUCCESS);
    layoutResIds.put(R.layout.fragment_fields_list, LAYOUT_FRAGMENTFIELDSLIST);
    layoutResIds.put(R.layout.fragment_fields_map, LAYOUT_FRAGMENTFIELDSMAP);
    layoutResIds.put(R.layout.fragment_inspection_point_report, LAYOUT_FRAGMENTINSPECTIONPOINTREPORT);
    layoutResIds.put(R.layout.fragment_inspection_point_report_harmful_objects, LAYOUT_FRAGMENTINSPECTIONPOINTREPORTHARMFULOBJECTS);
    layoutResIds.put(R.layout.fragment_inspection_report_map, LAYOUT_FRAGMENTINSPECTIONREPORTMAP);
    layoutResIds.put(R.layout.fragment_inspection_report_status, LAYOUT_FRAGMENTINSPECTIONREPORTSTATUS);
    layoutResIds.put(R.layout.fragment_tasks, LAYOUT_FRAGMENTTASKS);
    layoutResIds.put(R.layout.fragment_tasks_container, LAYOUT_FRAGMENTTASKSCONTAINER);
    layoutResIds.put(R.layout.item_index_image, LAYOUT_ITEMINDEXIMAGE);
    layoutResIds.put(R.layout.layout_map_ruler, LAYOUT_LAYOUTMAPRULER);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.fragment_tasks looks
   * up 25, the tag must equal "layout/fragment_tasks_0", and a TasksOnBoardingBinding is returned.
   * The same id with the tag "layout/fragment_tasks_1" throws IllegalArgumentException naming the
   * tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutResIds.get(layoutId);
    // A result of 0 means the id is not in layoutResIds. The method then skips every check and
    // returns null, leaving the layout to other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only for handled layouts. A handled layout whose root has no tag fails
      // with RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a constant string, so any tag that is not an equal String is
      // rejected with IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          if("layout/activity_auth_0".equals(tag)) {
            // Binding class names do not follow layout names; activity_auth, for example, builds
            // SignUpBinding. Only this switch fixes which class goes with which layout.
            return new SignUpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIELDCREATION: {
          if("layout/activity_field_creation_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_field_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITIALSYNC: {
          if("layout/activity_initial_sync_0".equals(tag)) {
            return new OnBoardingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_initial_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTIONREPORT: {
          if("layout/activity_inspection_report_0".equals(tag)) {
            return new InspectionReportActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFIELD: {
          if("layout/bottom_sheet_dialog_field_0".equals(tag)) {
            return new CultureFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_field is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFIELDINDEX: {
          if("layout/bottom_sheet_dialog_field_index_0".equals(tag)) {
            return new BottomSheetIndexImplBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_field_index is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTACCOUNTS: {
          if("layout/bottom_sheet_dialog_fragment_accounts_0".equals(tag)) {
            return new AccountsRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTCREATION: {
          if("layout/bottom_sheet_dialog_fragment_creation_0".equals(tag)) {
            return new SingleFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_fragment_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTTABS: {
          if("layout/fragment_account_tabs_0".equals(tag)) {
            return new TabsPagerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTS: {
          if("layout/fragment_accounts_0".equals(tag)) {
            return new AccountsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHEMAIL: {
          if("layout/fragment_auth_email_0".equals(tag)) {
            return new EmailEntryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHPASSWORD: {
          if("layout/fragment_auth_password_0".equals(tag)) {
            return new PasswordEntryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIONOBJECTTYPES: {
          if("layout/fragment_creation_object_types_0".equals(tag)) {
            return new AccountCreationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation_object_types is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIONTASKTYPES: {
          if("layout/fragment_creation_task_types_0".equals(tag)) {
            return new OperationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creation_task_types is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIELDCREATIONINFO: {
          if("layout/fragment_field_creation_info_0".equals(tag)) {
            return new FieldCreationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_field_creation_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIELDCREATIONMAP: {
          if("layout/fragment_field_creation_map_0".equals(tag)) {
            return new FieldCreationMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_field_creation_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIELDCREATIONSUCCESS: {
          if("layout/fragment_field_creation_success_0".equals(tag)) {
            return new LayoutSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_field_creation_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIELDSLIST: {
          if("layout/fragment_fields_list_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fields_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIELDSMAP: {
          if("layout/fragment_fields_map_0".equals(tag)) {
            return new FieldDialogsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fields_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECTIONPOINTREPORT: {
          if("layout/fragment_inspection_point_report_0".equals(tag)) {
            return new InspectionReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection_point_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECTIONPOINTREPORTHARMFULOBJECTS: {
          if("layout/fragment_inspection_point_report_harmful_objects_0".equals(tag)) {
            return new HarmfulObjectsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection_point_report_harmful_objects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECTIONREPORTMAP: {
          if("layout/fragment_inspection_report_map_0".equals(tag)) {
            return new InspectionReportMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection_report_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECTIONREPORTSTATUS: {
          if("layout/fragment_inspection_report_status_0".equals(tag)) {
            return new PhenophaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection_report_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKS: {
          if("layout/fragment_tasks_0".equals(tag)) {
            return new TasksOnBoardingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKSCONTAINER: {
          if("layout/fragment_tasks_container_0".equals(tag)) {
            return new SinglePagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasks_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXIMAGE: {
          if("layout/item_index_image_0".equals(tag)) {
            return new FieldIndexItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_index_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPRULER: {
          if("layout/layout_map_ruler_0".equals(tag)) {
            return new MapControlsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_ruler is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutResIds, because each of the 28 numbers has a case
    // that either returns or throws.
    return null;
  }

  /**
   * Multi-root overload. It returns null for a null or empty array and for any id not in
   * layoutResIds. For a known id it only checks that views[0] carries a tag, throwing
   * RuntimeException if it does not, and then still returns null. No layout here gets a binding
   * built from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This guard must run before views[0] is read, which would otherwise throw for a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same private-number lookup as the single-view overload, so an unknown id skips the
    // tag check entirely.
    int localizedLayoutId = layoutResIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up a root view's tag string and returns its R.layout id. For example,
   * "layout/activity_main_0" gives R.layout.activity_main, while "layout/activity_main_1" or null
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here triggers LayoutIdLookup's static initialiser. A missing key comes back
    // as null and is turned into 0, because unboxing it would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list with fresh instances on every call, in a fixed order: the library's base
   * adapters mapper, then the one from app.attrs, then the one from app.databinding.generated.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This simple name resolves to the imported app.attrs class, not to either of the two mappers
    // written out in full around it. The three classes share a simple name and differ only by
    // package.
    result.add(new DataBinderMapperImpl());
    result.add(new app.databinding.generated.DataBinderMapperImpl());
    return result;
  }
}
