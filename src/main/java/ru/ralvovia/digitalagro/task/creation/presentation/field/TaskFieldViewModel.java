/*
 * View model for the field-picking map. When the camera stops, the idle listener added in setMap
 * launches DefineFieldByPointAction at the camera target in a main-thread scope. Account loads go
 * through the field-details use case, whose success fills the lazily created account LiveData that
 * the fragment observes. onCleared stops both the use case and the scope's job.
 */
package ru.ralvovia.digitalagro.task.creation.presentation.field;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import app.field.domain.FieldAccountDomain;
import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import app.field.FieldDetailsUseCase;
import app.map.draw.FieldMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import java.util.concurrent.CancellationException;
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;

public final class TaskFieldViewModel extends FieldMapViewModel {
    private final FieldDetailsUseCase fieldAccountUseCase;
    /**
     * Created on the first getAccountLiveData call through AccountLiveDataProvider and kept from
     * then on.
     */
    private final Lazy accountLiveDataDelegate;
    /**
     * Parent of the coroutines launched in scope; cancelling it in onCleared stops them.
     */
    private final Job job;
    private final CoroutineScope scope;

    /**
     * Static bridges to the private loaders, such as for the anonymous idle listener.
     */
    public static final void loadFieldsAt(TaskFieldViewModel viewModel, LatLng latLng) {
        viewModel.loadFieldsAt(latLng);
    }

    public static final void loadAccount(TaskFieldViewModel viewModel, long accountId) {
        viewModel.loadAccount(accountId);
    }

    public TaskFieldViewModel(Application app, FieldPageUseCase getPagedFieldShortsUseCase, FieldPageCountUseCase getPagedFieldsUseCase, FieldPageSizeUseCase getPagedFieldsWithIndexImageUseCase, GetFieldsUseCase checkFieldsLoadedUseCase, ImageIndexResetUseCase getLastIndexImageUseCase, FieldDetailsUseCase getFieldAccountUseCase) {
        super(app, getPagedFieldShortsUseCase, getPagedFieldsUseCase, getPagedFieldsWithIndexImageUseCase, checkFieldsLoadedUseCase, getLastIndexImageUseCase);
        this.fieldAccountUseCase = getFieldAccountUseCase;
        this.accountLiveDataDelegate = LazyKt.lazy(AccountLiveDataProvider.INSTANCE);
        this.job = JobKt.Job((Job) null);
        // Main dispatcher plus the job: launched work runs on the UI thread and ends with the job.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.job));
    }

    public final MutableLiveData<FieldAccountDomain> getAccountLiveData() {
        Lazy delegate = this.accountLiveDataDelegate;
        return (MutableLiveData) delegate.getValue();
    }

    @Override
    public void setMap(FieldMap map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        super.setMap(map);
        // Each setMap call adds another idle listener to the map.
        map.addCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public final void onCameraIdle() {
                TaskFieldViewModel viewModel = TaskFieldViewModel.this;
                // Read when the camera settles, so each pan or zoom that ends triggers one load at
                // the new centre.
                LatLng target = map.googleMap().getCameraPosition().target;
                Intrinsics.checkExpressionValueIsNotNull(target, "map.googleMap().cameraPosition.target");
                TaskFieldViewModel.loadFieldsAt(viewModel, target);
            }
        });
    }

    private final void loadFieldsAt(LatLng location) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DefineFieldByPointAction(this, location, null));
    }

    private final void loadAccount(long fieldId) {
        // AccountResultHandler routes success into the account LiveData and ignores failure.
        this.fieldAccountUseCase.execute(Long.valueOf(fieldId), new AccountResultHandler(this));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.fieldAccountUseCase.cancel();
        // After this, neither the use case nor a coroutine delivers a result to the cleared view
        // model.
        this.job.cancel((CancellationException) null);
        JobKt.cancelChildren(this.job, (CancellationException) null);
    }
}
