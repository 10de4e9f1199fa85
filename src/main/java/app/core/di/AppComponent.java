/*
 * Lists the task screens the component fills with dependencies, with one inject overload for each
 * screen class, and gives a static-style path to the shared instance. Java picks the overload by
 * the argument's static type, so each screen passes itself typed as its own class.
 * Holder.getInstance casts whatever ComponentProvider.Companion holds to AppComponent, so a
 * provider that holds some other ComponentProvider throws ClassCastException, and a null instance
 * comes back as null.
 */
package app.core.di;

import app.draderio.SowingInfoFragment;
import app.inspection.creation.ui.InspectionCreationFragment;
import app.norroria.info.ui.NorroriaInfoFragment;
import app.otherinfo.OtherInfoFragment;
import app.task.fertilization.info.FertilizationInfoFragment;
import ru.ralvovia.digitalagro.task.creation.presentation.TaskCreationActivity;
import ru.ralvovia.digitalagro.task.creation.presentation.field.TaskFieldFragment;
import ru.ralvovia.digitalagro.task.fertilization.presentation.completion.FertilizationActivity;
import ru.ralvovia.digitalagro.task.fertilization.presentation.entries.FertilizationEntriesActivity;
import ru.ralvovia.digitalagro.task.field.TaskFieldMapFragment;
import ru.ralvovia.digitalagro.task.inspection.presentation.creation.points.InspectionCreationPointsFragment;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.InspectionMapFragment;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.InspectionQuestionsActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects.HarmfulObjectsSelectionActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation.RecommendationsActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.result.TaskInspectionResultActivity;
import ru.ralvovia.digitalagro.task.norroria.presentation.completion.NorroriaActivity;
import ru.ralvovia.digitalagro.task.other.completion.OtherActivity;
import ru.ralvovia.digitalagro.task.sowing.presentation.completion.SowingActivity;
import ru.ralvovia.digitalagro.task.sowing.presentation.culture.SowingCultureActivity;
import ru.ralvovia.digitalagro.task.thrashing.completion.ThrashingActivity;
import mobile.agro.app.task.thrashing.info.ThrashingInfoFragment;

/**
 * The task screens' component (built as mobile.agro.app.task.di.DaggerTaskComponent over the
 * application's component): injects the view model factory and the platform services into the
 * task creation, completion and inspection screens. The screens reach the one instance through
 * ComponentProvider.Companion.getInstance() or AppComponent.Companion.getInstance().
 */
public interface AppComponent extends ComponentProvider {

    /**
     * Every screen class has its own overload, and a screen listed twice under the same type would
     * not compile.
     */
    void inject(TaskFieldFragment fragment);

    void inject(FertilizationActivity activity);

    void inject(FertilizationInfoFragment fragment);

    void inject(FertilizationEntriesActivity activity);

    void inject(TaskFieldMapFragment fragment);

    void inject(InspectionCreationFragment fragment);

    void inject(InspectionCreationPointsFragment fragment);

    /**
     * The inspection activity and its map fragment are separate screens, each with its own
     * overload.
     */
    void inject(InspectionActivity activity);

    void inject(InspectionMapFragment fragment);

    /**
     * The questions activity and the harmful-object selection it opens are injected separately.
     */
    void inject(InspectionQuestionsActivity activity);

    void inject(HarmfulObjectsSelectionActivity activity);

    void inject(RecommendationActivity activity);

    void inject(RecommendationsActivity activity);

    void inject(TaskInspectionResultActivity activity);

    void inject(OtherActivity activity);

    void inject(OtherInfoFragment fragment);

    void inject(SowingActivity activity);

    void inject(SowingInfoFragment fragment);

    void inject(SowingCultureActivity activity);

    void inject(ThrashingActivity activity);

    void inject(ThrashingInfoFragment fragment);

    void inject(NorroriaActivity activity);

    void inject(NorroriaInfoFragment fragment);

    /**
     * TaskCreationActivity and its TaskFieldFragment are injected through separate overloads.
     */
    void inject(TaskCreationActivity activity);

    /**
     * As an interface field, Companion is implicitly public, static and final, so all callers
     * share this one Holder.
     */
    Holder Companion = new Holder();

    final class Holder {

        /**
         * Private, so Companion remains the only Holder.
         */
        private Holder() {
        }

        /**
         * Reads the shared instance each time it is called instead of keeping it here, so it
         * returns whatever the provider holds at that moment.
         */
        public AppComponent getInstance() {
            return (AppComponent) ComponentProvider.Companion.getInstance();
        }
    }
}
