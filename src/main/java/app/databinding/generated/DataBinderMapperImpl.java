/*
 * Resolves data-binding objects for this module's 34 layouts, in two directions. getLayoutId turns
 * a root view tag such as "layout/fragment_sowing_info_0" into an R.layout id through the
 * LayoutTags map. getDataBinder turns an R.layout id into a small internal code through
 * LAYOUT_ID_TO_CODE, checks the view's tag against the one tag expected for that code, and
 * constructs the matching binding class. Both tables are filled once in static initializers.
 * Layout ids and tags outside the tables yield null or 0, and collectDependencies names two
 * further mappers.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.databinding.ContainerBinding;
import app.ui.databinding.ContainerLayoutBinding;
import app.ui.databinding.LayoutSuccessBinding;
import app.ui.databinding.FrameBinding;
import app.ui.databinding.SuccessLayoutBindingImpl;
import app.ui.databinding.InspectionBindingImpl;
import app.ui.databinding.AccountCultureBindingImpl;
import app.ui.databinding.CommonTaskCompletionBindingImpl;
import app.ui.databinding.TaskFertilizerBindingImpl;
import app.ui.databinding.ItemsListBinding;
import app.ui.databinding.FertilizationRateBinding;
import app.ui.databinding.FertilizationInfoBinding;
import app.ui.databinding.SubtitleBinding;
import app.ui.databinding.InspectionCreationBindingImpl;
import app.ui.databinding.MapPointsBinding;
import app.ui.databinding.FieldInspectionBinding;
import app.ui.databinding.MapBottomSheetBinding;
import app.ui.databinding.InspectionDetailsBinding;
import app.ui.databinding.TaskItemBinding;
import app.ui.databinding.RecommendationFormBindingImpl;
import app.ui.databinding.ConsumptionBinding;
import app.ui.databinding.RecyclerScreenBinding;
import app.ui.databinding.RecyclerButtonBinding;
import app.ui.databinding.SowingCompletionBindingImpl;
import app.ui.databinding.RateSortBinding;
import app.ui.databinding.CultureEditBinding;
import app.ui.databinding.SowingInfoBindingImpl;
import app.ui.databinding.TaskFieldDialogBinding;
import app.ui.databinding.EmptyBinding;
import app.ui.databinding.TaskFieldsBinding;
import app.ui.databinding.NorroriaInfoBindingImpl;
import app.ui.databinding.FertilizationEntryBindingImpl;
import app.ui.databinding.RecommendationBindingImpl;
import app.ui.databinding.FertilizerItemBindingImpl;

import ru.ralvovia.digitalagro.R;

/**
 * Maps layout ids and layout tags of this module to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The codes run from 1 to 34 without gaps and only key the switch in getDataBinder. None may
     * be 0, because SparseIntArray.get returns 0 for an absent key and getDataBinder treats a code
     * of 0 or less as a layout it does not handle.
     */
    private static final int LAYOUT_ACTIVITYINSPECTIONCREATIONPOINTS = 1;

    private static final int LAYOUT_ACTIVITYSOWINGCULTURESELECTION = 2;

    private static final int LAYOUT_ACTIVITYTASKCOMPLETIONSUCCESS = 3;

    private static final int LAYOUT_ACTIVITYTASKCREATIONFIELD = 4;

    private static final int LAYOUT_ACTIVITYTASKCREATIONSUCCESS = 5;

    private static final int LAYOUT_BOTTOMSHEETDIALOGINSPECTIONCREATION = 6;

    private static final int LAYOUT_BOTTOMSHEETDIALOGTASKFIELD = 7;

    private static final int LAYOUT_FRAGMENTCOMMONTASKCOMPLETION = 8;

    private static final int LAYOUT_FRAGMENTFERTILIZATIONCOMPLETION = 9;

    private static final int LAYOUT_FRAGMENTFERTILIZATIONENTRIES = 10;

    private static final int LAYOUT_FRAGMENTFERTILIZATIONENTRY = 11;

    private static final int LAYOUT_FRAGMENTFERTILIZATIONINFO = 12;

    private static final int LAYOUT_FRAGMENTFERTILIZERRATE = 13;

    private static final int LAYOUT_FRAGMENTINSPECTIONCREATION = 14;

    private static final int LAYOUT_FRAGMENTINSPECTIONCREATIONPOINTS = 15;

    private static final int LAYOUT_FRAGMENTINSPECTIONINFO = 16;

    private static final int LAYOUT_FRAGMENTINSPECTIONMAP = 17;

    private static final int LAYOUT_FRAGMENTINSPECTIONSTATUS = 18;

    private static final int LAYOUT_FRAGMENTOTHERINFO = 19;

    private static final int LAYOUT_FRAGMENTRECOMMENDATION = 20;

    private static final int LAYOUT_FRAGMENTRECOMMENDATIONFERTILIZER = 21;

    private static final int LAYOUT_FRAGMENTRECOMMENDATIONFERTILIZERS = 22;

    private static final int LAYOUT_FRAGMENTRECOMMENDATIONS = 23;

    private static final int LAYOUT_FRAGMENTSOWINGCOMPLETION = 24;

    private static final int LAYOUT_FRAGMENTSOWINGCULTURE = 25;

    private static final int LAYOUT_FRAGMENTSOWINGCULTURES = 26;

    private static final int LAYOUT_FRAGMENTSOWINGINFO = 27;

    private static final int LAYOUT_FRAGMENTTASKCREATIONFIELD = 28;

    private static final int LAYOUT_FRAGMENTTASKFIELD = 29;

    private static final int LAYOUT_FRAGMENTTHRASHINGINFO = 30;

    /**
     * LAYOUT_FRAGMENTTILLAGEINFO is the code registered for R.layout.fragment_norroria_info; its
     * name does not follow that layout's name, so trace it by its put call and its switch case
     * rather than by name.
     */
    private static final int LAYOUT_FRAGMENTTILLAGEINFO = 31;

    private static final int LAYOUT_ITEMFERTILIZATIONENTRY = 32;

    private static final int LAYOUT_ITEMRECOMMENDATION = 33;

    /**
     * 34 is the highest code and equals the number of layouts. A new layout needs the next free
     * code, a put in each static table and a case in the switch; without the case, getDataBinder
     * returns null for it, and without the tag entry, getLayoutId returns 0.
     */
    private static final int LAYOUT_ITEMRECOMMENDATIONFERTILIZER = 34;

    /**
     * R.layout ids are generated resource values, so each is translated here to one of the codes
     * above before the switch runs; SparseIntArray keeps the int keys unboxed, and the capacity of
     * 34 matches the entries put below.
     */
    private static final SparseIntArray LAYOUT_ID_TO_CODE = new SparseIntArray(34);

    static {
        // Filled when the class is initialized, which the language completes before any instance
        // exists, so getDataBinder never reads a partly filled table.
        LAYOUT_ID_TO_CODE.put(R.layout.activity_inspection_creation_points, LAYOUT_ACTIVITYINSPECTIONCREATIONPOINTS);

        LAYOUT_ID_TO_CODE.put(R.layout.activity_sowing_culture_selection, LAYOUT_ACTIVITYSOWINGCULTURESELECTION);

        LAYOUT_ID_TO_CODE.put(R.layout.activity_task_completion_success, LAYOUT_ACTIVITYTASKCOMPLETIONSUCCESS);

        LAYOUT_ID_TO_CODE.put(R.layout.activity_task_creation_field, LAYOUT_ACTIVITYTASKCREATIONFIELD);

        LAYOUT_ID_TO_CODE.put(R.layout.activity_task_creation_success, LAYOUT_ACTIVITYTASKCREATIONSUCCESS);

        LAYOUT_ID_TO_CODE.put(R.layout.bottom_sheet_dialog_inspection_creation, LAYOUT_BOTTOMSHEETDIALOGINSPECTIONCREATION);

        LAYOUT_ID_TO_CODE.put(R.layout.bottom_sheet_dialog_task_field, LAYOUT_BOTTOMSHEETDIALOGTASKFIELD);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_common_task_completion, LAYOUT_FRAGMENTCOMMONTASKCOMPLETION);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_fertilization_completion, LAYOUT_FRAGMENTFERTILIZATIONCOMPLETION);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_fertilization_entries, LAYOUT_FRAGMENTFERTILIZATIONENTRIES);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_fertilization_entry, LAYOUT_FRAGMENTFERTILIZATIONENTRY);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_fertilization_info, LAYOUT_FRAGMENTFERTILIZATIONINFO);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_fertilizer_rate, LAYOUT_FRAGMENTFERTILIZERRATE);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_inspection_creation, LAYOUT_FRAGMENTINSPECTIONCREATION);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_inspection_creation_points, LAYOUT_FRAGMENTINSPECTIONCREATIONPOINTS);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_inspection_info, LAYOUT_FRAGMENTINSPECTIONINFO);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_inspection_map, LAYOUT_FRAGMENTINSPECTIONMAP);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_inspection_status, LAYOUT_FRAGMENTINSPECTIONSTATUS);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_other_info, LAYOUT_FRAGMENTOTHERINFO);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_recommendation, LAYOUT_FRAGMENTRECOMMENDATION);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_recommendation_fertilizer, LAYOUT_FRAGMENTRECOMMENDATIONFERTILIZER);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_recommendation_fertilizers, LAYOUT_FRAGMENTRECOMMENDATIONFERTILIZERS);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_recommendations, LAYOUT_FRAGMENTRECOMMENDATIONS);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_sowing_completion, LAYOUT_FRAGMENTSOWINGCOMPLETION);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_sowing_culture, LAYOUT_FRAGMENTSOWINGCULTURE);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_sowing_cultures, LAYOUT_FRAGMENTSOWINGCULTURES);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_sowing_info, LAYOUT_FRAGMENTSOWINGINFO);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_task_creation_field, LAYOUT_FRAGMENTTASKCREATIONFIELD);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_task_field, LAYOUT_FRAGMENTTASKFIELD);

        LAYOUT_ID_TO_CODE.put(R.layout.fragment_thrashing_info, LAYOUT_FRAGMENTTHRASHINGINFO);

        // Here fragment_norroria_info gets the TILLAGEINFO code, and the switch case for that code
        // expects the tag "layout/fragment_norroria_info_0" and builds NorroriaInfoBindingImpl.
        LAYOUT_ID_TO_CODE.put(R.layout.fragment_norroria_info, LAYOUT_FRAGMENTTILLAGEINFO);

        LAYOUT_ID_TO_CODE.put(R.layout.item_fertilization_entry, LAYOUT_ITEMFERTILIZATIONENTRY);

        LAYOUT_ID_TO_CODE.put(R.layout.item_recommendation, LAYOUT_ITEMRECOMMENDATION);

        LAYOUT_ID_TO_CODE.put(R.layout.item_recommendation_fertilizer, LAYOUT_ITEMRECOMMENDATIONFERTILIZER);

    }

    /**
     * Returns the R.layout id registered for a root view tag, or 0 when the tag is null or
     * unknown. For example "layout/item_recommendation_0" yields R.layout.item_recommendation,
     * while "layout/item_recommendation_1" yields 0 because only the _0 suffix is registered.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This is the only read of LayoutTags, so the nested class and its map are initialized on
        // the first call here rather than when this mapper is loaded.
        Integer tmpVal = LayoutTags.TAG_TO_LAYOUT_ID.get(tag);
        // HashMap.get returns null for a missing key; that null is turned into 0 here instead of
        // being unboxed, which would throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for a single root view in three steps: map the layout id to its code,
     * require the view's tag, then let the case for that code compare the tag with its one
     * expected string before constructing the binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from LAYOUT_ID_TO_CODE comes back as 0, so the whole block is skipped and
        // the method returns null for any layout not listed above.
        int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts; for them a missing tag throws
            // RuntimeException instead of returning null, so a root view inflated without its
            // binding tag fails at once.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The binding class names do not follow the layout names, and this switch is the only
            // place that pairs them. For example, fragment_task_field builds an EmptyBinding and
            // fragment_recommendation_fertilizer builds a ConsumptionBinding.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYINSPECTIONCREATIONPOINTS: {
                    // Each case accepts exactly one tag, the layout name between "layout/" and
                    // "_0". equals is called on the literal, so a tag of any other value or type
                    // fails the match without throwing there.
                    if ("layout/activity_inspection_creation_points_0".equals(tag)) {
                        return new ContainerBinding(component, view);
                    }
                    // A view whose tag names another layout lands here: layout id
                    // activity_inspection_creation_points with a view tagged
                    // "layout/fragment_inspection_creation_points_0" raises
                    // IllegalArgumentException naming the expected layout and the tag received.
                    throw new IllegalArgumentException("The tag for activity_inspection_creation_points is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSOWINGCULTURESELECTION: {
                    if ("layout/activity_sowing_culture_selection_0".equals(tag)) {
                        return new ContainerLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sowing_culture_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTASKCOMPLETIONSUCCESS: {
                    if ("layout/activity_task_completion_success_0".equals(tag)) {
                        // activity_task_completion_success and activity_task_creation_success look
                        // alike but build different classes, LayoutSuccessBinding here and
                        // SuccessLayoutBindingImpl in the next-but-one case; keep the two cases
                        // distinct when editing either.
                        return new LayoutSuccessBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_task_completion_success is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTASKCREATIONFIELD: {
                    if ("layout/activity_task_creation_field_0".equals(tag)) {
                        return new FrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_task_creation_field is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTASKCREATIONSUCCESS: {
                    if ("layout/activity_task_creation_success_0".equals(tag)) {
                        return new SuccessLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_task_creation_success is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETDIALOGINSPECTIONCREATION: {
                    if ("layout/bottom_sheet_dialog_inspection_creation_0".equals(tag)) {
                        return new InspectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog_inspection_creation is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMSHEETDIALOGTASKFIELD: {
                    if ("layout/bottom_sheet_dialog_task_field_0".equals(tag)) {
                        return new AccountCultureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_dialog_task_field is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOMMONTASKCOMPLETION: {
                    if ("layout/fragment_common_task_completion_0".equals(tag)) {
                        return new CommonTaskCompletionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_common_task_completion is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFERTILIZATIONCOMPLETION: {
                    if ("layout/fragment_fertilization_completion_0".equals(tag)) {
                        return new TaskFertilizerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fertilization_completion is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFERTILIZATIONENTRIES: {
                    if ("layout/fragment_fertilization_entries_0".equals(tag)) {
                        return new ItemsListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fertilization_entries is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFERTILIZATIONENTRY: {
                    if ("layout/fragment_fertilization_entry_0".equals(tag)) {
                        // Three layouts with near-identical names build three different classes:
                        // fragment_fertilization_entries builds ItemsListBinding,
                        // fragment_fertilization_entry builds FertilizationRateBinding, and
                        // item_fertilization_entry builds FertilizationEntryBindingImpl.
                        return new FertilizationRateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fertilization_entry is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFERTILIZATIONINFO: {
                    if ("layout/fragment_fertilization_info_0".equals(tag)) {
                        return new FertilizationInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fertilization_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFERTILIZERRATE: {
                    if ("layout/fragment_fertilizer_rate_0".equals(tag)) {
                        return new SubtitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fertilizer_rate is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINSPECTIONCREATION: {
                    if ("layout/fragment_inspection_creation_0".equals(tag)) {
                        return new InspectionCreationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inspection_creation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINSPECTIONCREATIONPOINTS: {
                    if ("layout/fragment_inspection_creation_points_0".equals(tag)) {
                        // fragment_inspection_creation_points builds MapPointsBinding, a different
                        // class from the ContainerBinding built for
                        // activity_inspection_creation_points at code 1, although the two tags
                        // differ only in their prefix.
                        return new MapPointsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inspection_creation_points is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINSPECTIONINFO: {
                    if ("layout/fragment_inspection_info_0".equals(tag)) {
                        return new FieldInspectionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inspection_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINSPECTIONMAP: {
                    if ("layout/fragment_inspection_map_0".equals(tag)) {
                        return new MapBottomSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inspection_map is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINSPECTIONSTATUS: {
                    if ("layout/fragment_inspection_status_0".equals(tag)) {
                        return new InspectionDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inspection_status is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOTHERINFO: {
                    if ("layout/fragment_other_info_0".equals(tag)) {
                        return new TaskItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_other_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECOMMENDATION: {
                    if ("layout/fragment_recommendation_0".equals(tag)) {
                        return new RecommendationFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recommendation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECOMMENDATIONFERTILIZER: {
                    if ("layout/fragment_recommendation_fertilizer_0".equals(tag)) {
                        return new ConsumptionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recommendation_fertilizer is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECOMMENDATIONFERTILIZERS: {
                    if ("layout/fragment_recommendation_fertilizers_0".equals(tag)) {
                        // The plural fragment_recommendation_fertilizers builds
                        // RecyclerScreenBinding, and item_recommendation_fertilizer builds
                        // FertilizerItemBindingImpl; since equals compares the whole tag, each of
                        // these similar tags reaches only its own case.
                        return new RecyclerScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recommendation_fertilizers is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECOMMENDATIONS: {
                    if ("layout/fragment_recommendations_0".equals(tag)) {
                        return new RecyclerButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recommendations is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSOWINGCOMPLETION: {
                    if ("layout/fragment_sowing_completion_0".equals(tag)) {
                        return new SowingCompletionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sowing_completion is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSOWINGCULTURE: {
                    if ("layout/fragment_sowing_culture_0".equals(tag)) {
                        return new RateSortBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sowing_culture is invalid. Received: " + tag);
                }
                // fragment_sowing_culture (singular) builds RateSortBinding and
                // fragment_sowing_cultures (plural) builds CultureEditBinding; the tags differ by
                // one letter, so a typo in either literal sends valid views to the
                // IllegalArgumentException below.
                case  LAYOUT_FRAGMENTSOWINGCULTURES: {
                    if ("layout/fragment_sowing_cultures_0".equals(tag)) {
                        return new CultureEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sowing_cultures is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSOWINGINFO: {
                    if ("layout/fragment_sowing_info_0".equals(tag)) {
                        return new SowingInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sowing_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTASKCREATIONFIELD: {
                    if ("layout/fragment_task_creation_field_0".equals(tag)) {
                        // fragment_task_creation_field builds TaskFieldDialogBinding, while
                        // activity_task_creation_field at code 4 builds FrameBinding and
                        // bottom_sheet_dialog_task_field at code 7 builds
                        // AccountCultureBindingImpl.
                        return new TaskFieldDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_task_creation_field is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTASKFIELD: {
                    if ("layout/fragment_task_field_0".equals(tag)) {
                        return new EmptyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_task_field is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTHRASHINGINFO: {
                    if ("layout/fragment_thrashing_info_0".equals(tag)) {
                        // fragment_thrashing_info builds TaskFieldsBinding, whose name shares no
                        // word with the layout, so look the class up in this switch rather than
                        // deriving it from the layout name.
                        return new TaskFieldsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_thrashing_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTILLAGEINFO: {
                    if ("layout/fragment_norroria_info_0".equals(tag)) {
                        return new NorroriaInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_norroria_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFERTILIZATIONENTRY: {
                    if ("layout/item_fertilization_entry_0".equals(tag)) {
                        return new FertilizationEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fertilization_entry is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECOMMENDATION: {
                    if ("layout/item_recommendation_0".equals(tag)) {
                        return new RecommendationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommendation is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECOMMENDATIONFERTILIZER: {
                    if ("layout/item_recommendation_fertilizer_0".equals(tag)) {
                        return new FertilizerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommendation_fertilizer is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids not in LAYOUT_ID_TO_CODE: every code from 1 to 34 has a case
        // that either returns a binding or throws, so a known layout never gets here.
        return null;
    }

    /**
     * Multi-root variant: no layout here is handled by it, so every path returns null; for a known
     * layout the first view must still carry a tag, otherwise RuntimeException is thrown before
     * that null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, since reading it would
        // throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Lists the mappers this one depends on, the androidx base adapters mapper and the app.attrs
     * mapper, in that order. A new list with new instances is built on each call, sized for
     * exactly those two.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.attrs.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the tag-to-id table; as a nested class it is initialized only when getLayoutId
     * first reads TAG_TO_LAYOUT_ID, not when the outer class loads.
     */
    private static class LayoutTags {
        /**
         * Keys are root view tags, each a layout name wrapped in "layout/" and "_0"; values are
         * R.layout ids. Every key equals the string tested in one getDataBinder case, so changing
         * a tag means changing both places, and the capacity of 34 matches the entries below.
         */
        static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(34);

        static {
            TAG_TO_LAYOUT_ID.put("layout/activity_inspection_creation_points_0", R.layout.activity_inspection_creation_points);

            TAG_TO_LAYOUT_ID.put("layout/activity_sowing_culture_selection_0", R.layout.activity_sowing_culture_selection);

            TAG_TO_LAYOUT_ID.put("layout/activity_task_completion_success_0", R.layout.activity_task_completion_success);

            TAG_TO_LAYOUT_ID.put("layout/activity_task_creation_field_0", R.layout.activity_task_creation_field);

            TAG_TO_LAYOUT_ID.put("layout/activity_task_creation_success_0", R.layout.activity_task_creation_success);

            TAG_TO_LAYOUT_ID.put("layout/bottom_sheet_dialog_inspection_creation_0", R.layout.bottom_sheet_dialog_inspection_creation);

            TAG_TO_LAYOUT_ID.put("layout/bottom_sheet_dialog_task_field_0", R.layout.bottom_sheet_dialog_task_field);

            TAG_TO_LAYOUT_ID.put("layout/fragment_common_task_completion_0", R.layout.fragment_common_task_completion);

            TAG_TO_LAYOUT_ID.put("layout/fragment_fertilization_completion_0", R.layout.fragment_fertilization_completion);

            TAG_TO_LAYOUT_ID.put("layout/fragment_fertilization_entries_0", R.layout.fragment_fertilization_entries);

            TAG_TO_LAYOUT_ID.put("layout/fragment_fertilization_entry_0", R.layout.fragment_fertilization_entry);

            TAG_TO_LAYOUT_ID.put("layout/fragment_fertilization_info_0", R.layout.fragment_fertilization_info);

            TAG_TO_LAYOUT_ID.put("layout/fragment_fertilizer_rate_0", R.layout.fragment_fertilizer_rate);

            TAG_TO_LAYOUT_ID.put("layout/fragment_inspection_creation_0", R.layout.fragment_inspection_creation);

            TAG_TO_LAYOUT_ID.put("layout/fragment_inspection_creation_points_0", R.layout.fragment_inspection_creation_points);

            TAG_TO_LAYOUT_ID.put("layout/fragment_inspection_info_0", R.layout.fragment_inspection_info);

            TAG_TO_LAYOUT_ID.put("layout/fragment_inspection_map_0", R.layout.fragment_inspection_map);

            TAG_TO_LAYOUT_ID.put("layout/fragment_inspection_status_0", R.layout.fragment_inspection_status);

            TAG_TO_LAYOUT_ID.put("layout/fragment_other_info_0", R.layout.fragment_other_info);

            TAG_TO_LAYOUT_ID.put("layout/fragment_recommendation_0", R.layout.fragment_recommendation);

            TAG_TO_LAYOUT_ID.put("layout/fragment_recommendation_fertilizer_0", R.layout.fragment_recommendation_fertilizer);

            TAG_TO_LAYOUT_ID.put("layout/fragment_recommendation_fertilizers_0", R.layout.fragment_recommendation_fertilizers);

            TAG_TO_LAYOUT_ID.put("layout/fragment_recommendations_0", R.layout.fragment_recommendations);

            TAG_TO_LAYOUT_ID.put("layout/fragment_sowing_completion_0", R.layout.fragment_sowing_completion);

            TAG_TO_LAYOUT_ID.put("layout/fragment_sowing_culture_0", R.layout.fragment_sowing_culture);

            TAG_TO_LAYOUT_ID.put("layout/fragment_sowing_cultures_0", R.layout.fragment_sowing_cultures);

            TAG_TO_LAYOUT_ID.put("layout/fragment_sowing_info_0", R.layout.fragment_sowing_info);

            TAG_TO_LAYOUT_ID.put("layout/fragment_task_creation_field_0", R.layout.fragment_task_creation_field);

            TAG_TO_LAYOUT_ID.put("layout/fragment_task_field_0", R.layout.fragment_task_field);

            TAG_TO_LAYOUT_ID.put("layout/fragment_thrashing_info_0", R.layout.fragment_thrashing_info);

            // This tag is the one checked under LAYOUT_FRAGMENTTILLAGEINFO in getDataBinder, even
            // though the code's name says tillage.
            TAG_TO_LAYOUT_ID.put("layout/fragment_norroria_info_0", R.layout.fragment_norroria_info);

            TAG_TO_LAYOUT_ID.put("layout/item_fertilization_entry_0", R.layout.item_fertilization_entry);

            TAG_TO_LAYOUT_ID.put("layout/item_recommendation_0", R.layout.item_recommendation);

            TAG_TO_LAYOUT_ID.put("layout/item_recommendation_fertilizer_0", R.layout.item_recommendation_fertilizer);

        }
    }
}
