/*
 * Shows one dictionary's harmful objects as a list. Each row has an icon chosen from the
 * dictionary code, the object's name and one line per question and answer pair.
 * Companion.newInstance packs the code, display name and answer list into the argument bundle. The
 * constructor sets up lazy readers for those arguments, so they are read only on first use.
 * onViewCreated puts the name into the subtitle and gives the list to an adapter; its view holders
 * are inner classes that read the same lazy dictionary code.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.databinding.RecyclerTextBinding;
import app.ui.base.BaseBindingFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter;

public final class HarmfulObjectsFragment extends BaseBindingFragment<RecyclerTextBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * These keys are shared by newInstance and the lazy readers. Changing only one side leaves a
     * value unread, and the reader falls back to its empty default.
     */
    private static final String ARGUMENT_DICTIONARY_CODE = "ARGUMENT_DICTIONARY_CODE";
    private static final String ARGUMENT_DICTIONARY_NAME = "ARGUMENT_DICTIONARY_NAME";
    private static final String ARGUMENT_HARMFUL_OBJECTS = "ARGUMENT_HARMFUL_OBJECTS";
    private HashMap _$_findViewCache;
    private final int layoutResId;
    /**
     * Lazy so requireArguments runs on first access. In the constructor the arguments are not yet
     * set, because newInstance sets them after construction.
     */
    private final Lazy<String> dictionaryCode;
    private final Lazy<String> dictionaryName;
    private final Lazy<List<HarmfulObjectAnswers>> harmfulObjects;
    private final ViewHolderAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView subtitle = getBinding().subtitle;
        subtitle.setText(dictionaryName.getValue());
        getBinding().recyclerView.setAdapter(adapter);
        // Copies the argument list into a new mutable list for the adapter; a missing list shows
        // as zero rows.
        adapter.setItems(CollectionsKt.toMutableList((Collection) harmfulObjects.getValue()));
    }

    public HarmfulObjectsFragment() {
        layoutResId = R.layout.fragment_inspection_point_report_harmful_objects;
        dictionaryCode = LazyKt.lazy(() -> {
            String string = requireArguments().getString(ARGUMENT_DICTIONARY_CODE);
            // A missing code falls back to empty, which selects the default grass icon in the view
            // holder.
            if (string == null) {
                string = "";
            }
            return string;
        });
        dictionaryName = LazyKt.lazy(() -> {
            String string = requireArguments().getString(ARGUMENT_DICTIONARY_NAME);
            if (string == null) {
                string = "";
            }
            return string;
        });
        harmfulObjects = LazyKt.lazy(() -> {
            List<HarmfulObjectAnswers> list = requireArguments().getParcelableArrayList(ARGUMENT_HARMFUL_OBJECTS);
            // A missing list becomes the shared empty list, so the adapter gets zero items instead
            // of null.
            return list == null ? (List<HarmfulObjectAnswers>) (List) EmptyList.INSTANCE : list;
        });
        // Every item uses the same row layout, so all positions share one view type and one holder
        // class.
        adapter = new ViewHolderAdapter() {
            @Override
            public int getViewType(int position, Object data) {
                return R.layout.item_inspection_report_harmful_object;
            }

            @Override
            public RecyclerView.ViewHolder createHolder(View view, int viewType) {
                return new HarmfulObjectViewHolder(view);
            }
        };
    }

    /**
     * Empties the view cache if it exists and does nothing when it was never created.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached views after the base teardown, so none stay referenced once the view
        // is destroyed.
        _$_clearFindViewByIdCache();
    }

    /**
     * Binds one HarmfulObjectAnswers row. As an inner class it reads the fragment's lazy
     * dictionary code to choose the icon.
     */
    public final class HarmfulObjectViewHolder extends RecyclerView.ViewHolder
            implements ViewHolderAdapter.ItemBinder {
        private final View view;
        private final ImageView iconImage;
        private final TextView titleText;
        private final LinearLayout answersLayout;
        /**
         * Number of children the row layout has from XML; bind keeps these and removes only the
         * answer views it added.
         */
        private final int layoutChildCount;

        @Override
        public void bind(Object data) {
            HarmfulObjectAnswers harmfulObject = (HarmfulObjectAnswers) data;
            Context context = view.getContext();
            int icon;
            // For example, code "pests" gives the insect icon, "plantDiseases" the virus icon, and
            // any other value, including empty, the grass icon.
            switch (dictionaryCode.getValue()) {
                case "pests":
                    icon = R.drawable.ic_insect_atom;
                    break;
                case "plantDiseases":
                    icon = R.drawable.ic_virus_atom;
                    break;
                default:
                    icon = R.drawable.ic_grass_atom;
                    break;
            }
            iconImage.setImageResource(icon);
            titleText.setText(harmfulObject.getHarmfulObjectName());
            // A recycled holder still has the previous item's answer lines. Removing every child
            // past the XML ones stops lines piling up: with 5 children and 2 from XML, 3 are
            // removed.
            answersLayout.removeViews(layoutChildCount, answersLayout.getChildCount() - layoutChildCount);
            for (QuestionAnswerPresentationModel answer : harmfulObject.getAnswers()) {
                TextView newTextView = new TextView(context);
                newTextView.setId(View.generateViewId());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 4dp top margin, converted to pixels with the system display metrics and
                // rounded; 4dp at density 2.0 gives 8px.
                params.setMargins(0, MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                        Resources.getSystem().getDisplayMetrics())), 0, 0);
                newTextView.setLayoutParams(params);
                // Each line is formatted from the string resource, with the question as the first
                // argument and the answer as the second.
                newTextView.setText(context.getString(R.string.inspection_report_question_answer,
                        answer.getQuestion(), answer.getAnswer()));
                answersLayout.addView(newTextView);
            }
        }

        public HarmfulObjectViewHolder(View view) {
            super(view);
            this.view = view;
            iconImage = view.findViewById(R.id.iconImage);
            titleText = view.findViewById(R.id.dictionaryEntryText);
            answersLayout = view.findViewById(R.id.answersLayout);
            // Read once at construction, before bind has added anything, so it counts only the
            // inflated children.
            layoutChildCount = answersLayout.getChildCount();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Creates the fragment and stores the code, display name and answer list under the keys
         * the lazy readers use.
         */
        public final HarmfulObjectsFragment newInstance(String dictionaryCode, String dictionaryName,
                List<HarmfulObjectAnswers> answers) {
            HarmfulObjectsFragment fragment = new HarmfulObjectsFragment();
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair(ARGUMENT_DICTIONARY_CODE, dictionaryCode),
                    new Pair(ARGUMENT_DICTIONARY_NAME, dictionaryName),
                    new Pair(ARGUMENT_HARMFUL_OBJECTS, answers)}));
            return fragment;
        }
    }
}
