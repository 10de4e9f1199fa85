/*
 * Holds the fertilization task form's state and turns it into a creation request. The entry list
 * lives in a lazily created MutableLiveData that the fragment both observes and writes. The
 * fragment sets the task type before any request is built. getRequestTemplate() then combines the
 * summary from buildRequest(), the entries mapped to domain objects, and that type into
 * FertilizationDetails.
 */
package app.task.fertilization.info;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.task.TaskSummaryDomain;
import app.task.TaskType;
import app.fertilization.domain.FertilizationDetails;
import app.fertilization.domain.FertilizationEntryDomain;
import app.fertilization.domain.FertilizationFlags;
import app.domain.fertilization.FertilizationCreateUseCase;
import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationViewModel;
import ru.ralvovia.digitalagro.task.TaskMappersKt;
import app.fertilization.FertilizationEntry2;

public final class FertilizationInfoViewModel extends BaseTaskCreationViewModel<FertilizationFlags, FertilizationDetails, FertilizationCreateUseCase> {

    /**
     * Stays null until setFertilizationType() runs, and getRequestTemplate() throws while it is
     * still unset.
     */
    public TaskType fertilizationType;
    public final void setFertilizationType(@NonNull TaskType type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.fertilizationType = type;
    }

    @NonNull
    private final Lazy entriesLiveData = LazyKt.lazy(LiveDataSupplier.INSTANCE);

    @NonNull
    @Override
    protected FertilizationDetails getRequestTemplate() {
        TaskSummaryDomain summary = buildRequest();
        List<FertilizationEntry2> entries = this.getEntries().getValue();
        ArrayList<FertilizationEntryDomain> domainEntries;
        if (entries != null) {
            // Because entries is a collection, the new list is sized to its count; three entries
            // give room for three.
            domainEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (FertilizationEntry2 entry : entries) {
                domainEntries.add(TaskMappersKt.toDomainEntry(entry));
            }
        } else {
            // When no entries have been set yet, the request gets null rather than an empty list.
            domainEntries = null;
        }
        TaskType type = this.fertilizationType;
        if (type == null) {
            // Reached only if setFertilizationType was never called. This throws
            // UninitializedPropertyAccessException, so the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }

        return new FertilizationDetails(summary, domainEntries, type);
    }

    @NonNull
    public final MutableLiveData<List<FertilizationEntry2>> getEntries() {
        return (MutableLiveData<List<FertilizationEntry2>>)this.entriesLiveData.getValue();
    }

    public FertilizationInfoViewModel(@NonNull FertilizationCreateUseCase createFertilizationUseCase) {
        super(createFertilizationUseCase);
        Intrinsics.checkNotNullParameter(createFertilizationUseCase, "createFertilizationUseCase");
    }
}
