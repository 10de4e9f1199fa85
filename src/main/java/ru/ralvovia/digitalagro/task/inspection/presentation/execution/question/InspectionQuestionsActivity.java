/*
 * Hosts the questionnaire for one inspection point and returns the saved point to the screen that
 * launched it. InspectionQuestionsContract packs an InspectionQuestionsInput into intent extras,
 * which the activity reads lazily. With no point id it asks the view model to create a point from
 * the field id and coordinates; otherwise it loads the existing point. LiveData observers on the
 * view model drive the screen: a questionnaire or photo list shows the questions fragment, the
 * saved event returns the point as the result, and the finish event closes the screen. The
 * fragment sends the answers back as a fragment result, and that result decides whether to save,
 * discard or just close.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint;
import app.inspection.InspectionTemplateQuestion;
import app.inspection.InspectionTemplate;
import app.base.BaseLogoutActivity;
import app.core.di.AppComponent;
import app.core.di.ComponentProvider;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionSuccessFragment;

public final class InspectionQuestionsActivity extends BaseLogoutActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled by the inject call in onCreate, and it must be set before it is used there to build
     * the view model.
     */
    public ViewModelProvider.Factory viewModelFactory;
    private InspectionQuestionsViewModel viewModel;
    private final ComponentProvider injector = ComponentProvider.Companion.getInstance();
    private final int layoutId;

    /**
     * Each extra is read from the launching intent on first access and then cached for the
     * activity's life. getStringExtra gives null when the key is absent, and onCreate reads a null
     * point id as "create a new point".
     */
    private final Lazy inspectionIdExtra = LazyKt.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            return getIntent().getStringExtra("EXTRA_INSPECTION_ID");
        }
    });
    /**
     * The hasExtra check turns an absent field id into null instead of the default 0, so "not
     * given" stays distinct from a real id of 0.
     */
    private final Lazy fieldIdExtra = LazyKt.lazy(new Function0<Long>() {
        @Override
        public Long invoke() {
            if (getIntent().hasExtra("EXTRA_FIELD_ID")) {
                return Long.valueOf(getIntent().getLongExtra("EXTRA_FIELD_ID", 0));
            }
            return null;
        }
    });
    private final Lazy inspectionPointIdExtra = LazyKt.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            return getIntent().getStringExtra("EXTRA_INSPECTION_POINT_ID");
        }
    });
    /**
     * Null when no order was passed. onBackPressed and the result listener treat a null order as a
     * new, unsaved point. The -1 default is never returned, because hasExtra is checked first.
     */
    private final Lazy inspectionPointOrderExtra = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            if (getIntent().hasExtra("EXTRA_INSPECTION_POINT_ORDER")) {
                return Integer.valueOf(getIntent().getIntExtra("EXTRA_INSPECTION_POINT_ORDER", -1));
            }
            return null;
        }
    });
    /**
     * Uses the same null-for-absent pattern as the other numeric extras, and the contract writes
     * EXTRA_LAT and EXTRA_LNG only when the input has them.
     */
    private final Lazy latExtra = LazyKt.lazy(new Function0<Double>() {
        @Override
        public Double invoke() {
            if (getIntent().hasExtra("EXTRA_LAT")) {
                return Double.valueOf(getIntent().getDoubleExtra("EXTRA_LAT", 0));
            }
            return null;
        }
    });
    private final Lazy lngExtra = LazyKt.lazy(new Function0<Double>() {
        @Override
        public Double invoke() {
            if (getIntent().hasExtra("EXTRA_LNG")) {
                return Double.valueOf(getIntent().getDoubleExtra("EXTRA_LNG", 0));
            }
            return null;
        }
    });

    private Integer getInspectionPointOrderExtra() {
        return (Integer) this.inspectionPointOrderExtra.getValue();
    }

    private String getInspectionPointIdExtra() {
        return (String) this.inspectionPointIdExtra.getValue();
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Replaces whatever is in R.id.container with a fresh questions fragment built from the
     * current questionnaire and photos. It pushes a back stack entry each time it runs.
     */
    private void showQuestions() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack((String) null);
        String title;
        // With no point id, the plain questions title is used. A point id with order 4 gives the
        // numbered point title formatted with 4. A point id without an order falls back to the
        // unnumbered point title.
        if (getInspectionPointIdExtra() == null) {
            title = getString(R.string.inspection_questions_title_2);
        } else {
            Integer order = getInspectionPointOrderExtra();
            if (order == null || (title = getString(R.string.inspection_point_title_3, Integer.valueOf(order.intValue()))) == null) {
                title = getString(R.string.inspection_point_title_5);
            }
        }
        // A missing questionnaire or question list becomes an empty list, and a missing report
        // comment becomes an empty string, so the fragment gets non-null values for both. The
        // photos are passed exactly as the LiveData holds them.
        InspectionTemplate questionnaire = viewModel.getQuestionnaire().getValue();
        List questions;
        if (questionnaire == null || (questions = questionnaire.getQuestions()) == null) {
            questions = EmptyList.INSTANCE;
        }
        InspectionTemplate currentQuestionnaire = viewModel.getQuestionnaire().getValue();
        String comment;
        if (currentQuestionnaire == null || (comment = currentQuestionnaire.getInspectionPointReportComment()) == null) {
            comment = "";
        }
        // This request key must equal the one registered with setFragmentResultListener in
        // onCreate, or the answers never reach this activity.
        transaction.replace(R.id.container,
                InspectionQuestionsFragment.Companion.newInstance(title, false, questions, comment, (List) viewModel.getPhotos().getValue(), "REQUEST_KEY_QUESTIONS_INSPECTION_QUESTIONS"), null);
        transaction.commit();
    }

    public InspectionQuestionsActivity() {
        this.layoutId = R.layout.activity_inspection_questions;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((AppComponent) injector).inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InspectionQuestionsViewModel.class);
        // A non-null save event returns the point to the caller with RESULT_OK and closes the
        // screen. The copy passes true as its seventh value, and if no point is loaded the extra
        // is null.
        viewModel.getSavedEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                if (value != null) {
                    Intent intent = new Intent();
                    InspectionPoint point = viewModel.getInspectionPoint().getValue();
                    intent.putExtra("EXTRA_INSPECTION_POINT",
                            point != null ? InspectionPoint.copy$default(point, null, null, null, null, null, null, true, 63) : null);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        // A questionnaire tied to an existing point report makes the view model select that point
        // instead of showing the form now. Without a report id, the form is shown at once.
        viewModel.getQuestionnaire().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                if (value != null) {
                    String pointId = ((InspectionTemplate) value).getInspectionPointReportId();
                    if (pointId != null) {
                        viewModel.selectInspectionPoint(pointId);
                    } else {
                        showQuestions();
                    }
                }
            }
        });
        // Every non-null photo list rebuilds the form, so the form reflects the newest photos.
        viewModel.getPhotos().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                if (value != null) {
                    showQuestions();
                }
            }
        });
        viewModel.getFinishEvent().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                if (value != null) {
                    finish();
                }
            }
        });
        // No point id means a new point. The field id, lat and lng extras are unboxed here, so in
        // this case the caller must supply all three, or unboxing a null throws a
        // NullPointerException.
        if (getInspectionPointIdExtra() == null) {
            long fieldId = (Long) fieldIdExtra.getValue();
            double lat = (Double) latExtra.getValue();
            double lng = (Double) lngExtra.getValue();
            viewModel.createInspectionPoint((String) inspectionIdExtra.getValue(), fieldId, lat, lng);
        } else {
            viewModel.loadInspectionPoint(getInspectionPointIdExtra());
        }
        getSupportFragmentManager().setFragmentResultListener("REQUEST_KEY_QUESTIONS_INSPECTION_QUESTIONS", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                // Absent lists in the result bundle become empty lists, so the checks below need
                // no null handling; the comment stays nullable.
                List questions = result.getParcelableArrayList("RESULT_KEY_QUESTIONS");
                if (questions == null) {
                    questions = EmptyList.INSTANCE;
                }
                String comment = result.getString("RESULT_KEY_COMMENT");
                List photos = result.getParcelableArrayList("RESULT_KEY_PHOTOS");
                if (photos == null) {
                    photos = EmptyList.INSTANCE;
                }
                // The loop stops at the first answered question, because one answer is enough to
                // save.
                boolean hasAnsweredQuestion = false;
                for (Object question : questions) {
                    if (((InspectionTemplateQuestion) question).isAnswered()) {
                        hasAnsweredQuestion = true;
                        break;
                    }
                }
                // Anything filled in is saved; an empty new point is discarded, an empty existing one just closes
                if (hasAnsweredQuestion || (comment != null && comment.length() != 0) || !photos.isEmpty()) {
                    viewModel.saveAnswers(questions, comment, photos);
                } else if (getInspectionPointOrderExtra() == null) {
                    viewModel.discardInspectionPoint();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Visible fragments are gathered first and then each is handled on its own, so one press
        // can trigger more than one action.
        FragmentManager manager = getSupportFragmentManager();
        List<Fragment> fragments = manager.getFragments();
        ArrayList<Fragment> visibleFragments = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                visibleFragments.add(fragment);
            }
        }
        for (Fragment fragment : visibleFragments) {
            // A questions fragment that can step back moves to its previous page. One that cannot,
            // and the success fragment, fall through to the discard-or-finish step below.
            if (fragment instanceof InspectionQuestionsFragment) {
                InspectionQuestionsFragment questionsFragment = (InspectionQuestionsFragment) fragment;
                if (questionsFragment.canNavigateBack()) {
                    questionsFragment.navigateBack();
                    continue;
                }
            } else if (!(fragment instanceof InspectionSuccessFragment)) {
                // Any other visible fragment gets the default back handling and skips the
                // discard-or-finish step.
                super.onBackPressed();
                continue;
            }
            if (getInspectionPointOrderExtra() == null) {
                viewModel.discardInspectionPoint(); // a new point left by Back goes as on the close; its finish event closes the screen
                continue;
            }
            // A point with an order already exists, so Back just closes the screen without saving.
            finish();
        }
    }

    /**
     * Launches this activity from an InspectionQuestionsInput and turns its result into the saved
     * InspectionPoint, or into null.
     */
    public static final class InspectionQuestionsContract extends ActivityResultContract<InspectionQuestionsInput, InspectionPoint> {
        @Override
        public Intent createIntent(Context context, InspectionQuestionsInput inspectionQuestionsInput) {
            Intent intent = new Intent(context, InspectionQuestionsActivity.class);
            intent.putExtra("EXTRA_INSPECTION_ID", inspectionQuestionsInput.getInspectionId());
            // Numeric values are written only when non-null, which is what lets the lazy readers'
            // hasExtra checks return null for absent ones. The string ids are always written, null
            // included.
            Long fieldId = inspectionQuestionsInput.getFieldId();
            if (fieldId != null) {
                intent.putExtra("EXTRA_FIELD_ID", fieldId.longValue());
            }
            intent.putExtra("EXTRA_INSPECTION_POINT_ID", inspectionQuestionsInput.getInspectionPointId());
            Integer inspectionPointOrder = inspectionQuestionsInput.getInspectionPointOrder();
            if (inspectionPointOrder != null) {
                intent.putExtra("EXTRA_INSPECTION_POINT_ORDER", inspectionPointOrder.intValue());
            }
            Double lat = inspectionQuestionsInput.getLat();
            if (lat != null) {
                intent.putExtra("EXTRA_LAT", lat.doubleValue());
            }
            Double lng = inspectionQuestionsInput.getLng();
            if (lng != null) {
                intent.putExtra("EXTRA_LNG", lng.doubleValue());
            }
            return intent;
        }

        @Override
        public InspectionPoint parseResult(int i, Intent intent) {
            // A cancelled launch or a missing result intent yields null, so callers must handle a
            // null point.
            if (i != Activity.RESULT_OK || intent == null) {
                return null;
            }
            return (InspectionPoint) intent.getParcelableExtra("EXTRA_INSPECTION_POINT");
        }
    }

    /**
     * Immutable launch arguments. Every field is nullable, and which fields are needed depends on
     * whether inspectionPointId is set.
     */
    public static final class InspectionQuestionsInput {
        private final String inspectionId;
        private final Long fieldId;
        private final String inspectionPointId;
        private final Integer inspectionPointOrder;
        private final Double lat;
        private final Double lng;

        @Override
        public String toString() {
            return "Input(inspectionId=" + this.inspectionId + ", fieldId=" + this.fieldId + ", inspectionPointId=" + this.inspectionPointId + ", inspectionPointOrder=" + this.inspectionPointOrder + ", lat=" + this.lat + ", lng=" + this.lng + ")";
        }

        /**
         * Combines the six fields with the multiply-by-31 pattern, counting null as 0. An input
         * with all fields null hashes to 0, and the hash uses the same six fields that equals
         * compares.
         */
        @Override
        public int hashCode() {
            String str = this.inspectionId;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Long l = this.fieldId;
            int hashCode2 = (hashCode + (l != null ? l.hashCode() : 0)) * 31;
            String str2 = this.inspectionPointId;
            int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
            Integer num = this.inspectionPointOrder;
            int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
            Double d = this.lat;
            int hashCode5 = (hashCode4 + (d != null ? d.hashCode() : 0)) * 31;
            Double d2 = this.lng;
            return hashCode5 + (d2 != null ? d2.hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            // Two inputs are equal when they are the same object, or when all six fields match by
            // Objects.equals, so two nulls in the same field count as equal.
            if (this != obj) {
                if (obj instanceof InspectionQuestionsInput) {
                    InspectionQuestionsInput inspectionQuestionsInput = (InspectionQuestionsInput) obj;
                    if (java.util.Objects.equals(this.inspectionId, inspectionQuestionsInput.inspectionId) && java.util.Objects.equals(this.fieldId, inspectionQuestionsInput.fieldId) && java.util.Objects.equals(this.inspectionPointId, inspectionQuestionsInput.inspectionPointId) && java.util.Objects.equals(this.inspectionPointOrder, inspectionQuestionsInput.inspectionPointOrder) && java.util.Objects.equals(this.lat, inspectionQuestionsInput.lat) && java.util.Objects.equals(this.lng, inspectionQuestionsInput.lng)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final Long getFieldId() {
            return this.fieldId;
        }

        public final String getInspectionId() {
            return this.inspectionId;
        }

        public final String getInspectionPointId() {
            return this.inspectionPointId;
        }

        public final Integer getInspectionPointOrder() {
            return this.inspectionPointOrder;
        }

        public final Double getLat() {
            return this.lat;
        }

        public final Double getLng() {
            return this.lng;
        }

        /**
         * The arguments come in field order: inspection id, field id, point id, point order, lat,
         * lng.
         */
        public InspectionQuestionsInput(String str, Long l, String str2, Integer num, Double d, Double d2) {
            this.inspectionId = str;
            this.fieldId = l;
            this.inspectionPointId = str2;
            this.inspectionPointOrder = num;
            this.lat = d;
            this.lng = d2;
        }
    }

    /**
     * Has no members and is reached only through the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
