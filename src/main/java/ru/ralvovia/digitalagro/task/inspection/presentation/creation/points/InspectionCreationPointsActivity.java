/*
 * Hosts the inspection-point editing screen: CreationContract packs a field id and optional
 * starting points into an Intent, the activity lazily reads them back and hands them to
 * InspectionCreationPointsFragment, and parseResult unpacks the points list that the fragment
 * returns. Each of the three lazy delegates is computed once, on first read, from the launching
 * Intent or, for the dialog, from the activity itself. Back presses and the toolbar navigation
 * button both show a confirmation dialog instead of closing the screen directly. The dialog's
 * positive button finishes without a result, and its neutral button only dismisses the dialog.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.creation.points;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingActivity;
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint;
import app.ui.dialog.AlertDialogBuilder;
import app.ui.databinding.ContainerBindingBase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.R;

import java.util.ArrayList;
import java.util.List;

public final class InspectionCreationPointsActivity
        extends BaseBindingActivity<ContainerBindingBase> {
    public static final Companion Companion = new Companion(null);
    private final int layoutId;

    /**
     * Launch arguments for CreationContract; points may be null, meaning no starting points are
     * sent.
     */
    public static final class Input {
        private final long fieldId;
        private final List<InspectionPoint> points;

        public Input(long fieldId, List<InspectionPoint> points) {
            this.fieldId = fieldId;
            this.points = points;
        }

        public final long getFieldId() {
            return this.fieldId;
        }

        public final List<InspectionPoint> getPoints() {
            return this.points;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when it is the same instance, or when fieldId matches and points are equal,
            // with Intrinsics.areEqual treating two null lists as equal.
            if (this != other) {
                if (other instanceof Input) {
                    Input input = (Input) other;
                    if (this.fieldId != input.fieldId || !Intrinsics.areEqual(this.points, input.points)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computed as the fieldId hash times 31 plus the list hash, with 0 for a null list;
            // for example, fieldId 5 and null points give 5 * 31 + 0 = 155.
            int result = Long.hashCode(this.fieldId);
            int i = result * 31;
            List<InspectionPoint> list = this.points;
            return i + (list != null ? list.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(fieldId=");
            sb.append(this.fieldId);
            sb.append(", points=");
            sb.append(this.points);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Raw-typed contract: createIntent expects an Input, and parseResult yields an ArrayList of
     * InspectionPoint or null.
     */
    public static final class CreationContract extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object obj) {
            Input input = (Input) obj;
            Intent intent = new Intent(context, InspectionCreationPointsActivity.class);
            intent.putExtra("EXTRA_FIELD_ID", input.getFieldId());
            List<InspectionPoint> points = input.getPoints();
            // Null points add no extra, so InspectionPointsExtractor later finds no key and
            // returns null rather than an empty list.
            if (points != null) {
                // Copying into a fresh ArrayList makes the extra an ArrayList whatever List
                // implementation the caller passed.
                ArrayList<InspectionPoint> inspectionPoints = new ArrayList<>();
                inspectionPoints.addAll(points);
                intent.putExtra("EXTRA_INSPECTION_POINTS", inspectionPoints);
            }
            return intent;
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            // Reads the same key the fragment writes on confirm; when the activity finishes
            // without setResult, no Intent comes back and the result is null.
            return intent != null ? intent.getParcelableArrayListExtra("EXTRA_INSPECTION_POINTS") : null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Each lazy is computed once, on its first getValue: the field id and points on a fresh
     * onCreate, the dialog on the first back press.
     */
    private final Lazy fieldId$delegate = LazyKt.lazy(new FieldIdExtractor(this));
    private final Lazy inspectionPoints$delegate = LazyKt.lazy(new InspectionPointsExtractor(this));
    private final Lazy notificationDialog$delegate = LazyKt.lazy(new NotificationBuilder(this));

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    public InspectionCreationPointsActivity() {
        this.layoutId = R.layout.activity_inspection_creation_points;
    }

    /**
     * Replaces the default back behaviour, so the user leaves through the dialog's positive button
     * or the fragment's confirm action.
     */
    @Override
    public void onBackPressed() {
        ((AlertDialog) this.notificationDialog$delegate.getValue()).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar becomes the action bar so that the fragment's options menu appears in it.
        setSupportActionBar(getBinding().container.getToolbar());
        Toolbar toolbar = getBinding().container.getToolbar();
        if (toolbar != null) {
            // Navigation clicks go through onBackPressed so they show the same confirmation
            // dialog.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    InspectionCreationPointsActivity.this.onBackPressed();
                }
            });
        }
        // On recreation the fragment manager has already restored the fragment, so replacing it
        // again would throw away its restored state.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, InspectionCreationPointsFragment.Companion.newInstance(
                ((Number) this.fieldId$delegate.getValue()).longValue(),
                (ArrayList) this.inspectionPoints$delegate.getValue()));
        transaction.commit();
    }

    static final class FieldIdExtractor extends Lambda implements Function0 {
        final InspectionCreationPointsActivity activity;

        FieldIdExtractor(InspectionCreationPointsActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Long invoke() {
            // A missing extra yields 0L, which is then passed on as the field id.
            return Long.valueOf(this.activity.getIntent().getLongExtra("EXTRA_FIELD_ID", 0L));
        }
    }

    static final class InspectionPointsExtractor extends Lambda implements Function0 {
        final InspectionCreationPointsActivity activity;

        InspectionPointsExtractor(InspectionCreationPointsActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final ArrayList<InspectionPoint> invoke() {
            if (this.activity.getIntent().hasExtra("EXTRA_INSPECTION_POINTS")) {
                return this.activity.getIntent().getParcelableArrayListExtra("EXTRA_INSPECTION_POINTS");
            }
            return null;
        }
    }

    static final class NotificationBuilder extends Lambda implements Function0 {
        final InspectionCreationPointsActivity activity;

        NotificationBuilder(InspectionCreationPointsActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final AlertDialog invoke() {
            // Built once through the lazy delegate and reused on every back press; the positive
            // listener receives this builder so it can reach the activity.
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this.activity);
            dialogBuilder.setTitle(R.string.inspection_creation_notification_title_1);
            dialogBuilder.setMessage(R.string.inspection_creation_notification_message_1);
            dialogBuilder.setPositiveText(R.string.task_creation_notification_action_1);
            dialogBuilder.setPositiveListener(new FinishOnClickListener(this));
            dialogBuilder.setNeutralText(R.string.task_creation_notification_action_2);
            dialogBuilder.setNeutralListener(DismissOnClickListener.INSTANCE);
            return dialogBuilder.create();
        }
    }
}
