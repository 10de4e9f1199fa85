/*
 * Loads one field by id, publishes it as a presentation item, then loads and publishes that
 * field's inspection point results. loadField runs the field use case; its success callback maps
 * the domain field into the field LiveData and only then starts the results use case, so results
 * are never requested before a non-null field arrives. Both LiveData objects are built lazily on
 * the first getter call, and onCleared resets them and cancels both use cases.
 */
package ru.ralvovia.digitalagro.inspection_results.presentation.field;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.field.domain.FieldDomain;
import app.domain.model.field.InspectionPointResultDomain;
import app.usecase.FieldByIdUseCase;
import app.usecase.BaseUseCase.ResultCallbacks;
import inspection.results.usecase.LoadFieldResultUseCase;
import app.attrs.MapperKt;
import app.data.field.Field2;

public final class InspectionFieldViewModel extends ViewModel {
    private final FieldByIdUseCase fieldUseCase;

    private final LoadFieldResultUseCase inspectionPointResultsUseCase;

    /**
     * Holds null until a field loads, and is set back to null after a field load fails.
     */
    private final Lazy<MutableLiveData<Field2>> resultLiveData;

    /**
     * Null until results arrive; a failed load publishes an empty list, which observers cannot
     * tell apart from an empty successful result.
     */
    private final Lazy<MutableLiveData<List<InspectionPointResultDomain>>> fieldListLiveData;

    public InspectionFieldViewModel(
            @NonNull
            final FieldByIdUseCase getFieldUseCase,
            @NonNull
            final LoadFieldResultUseCase getInspectionPointResultsUseCase) {
        super();

        this.fieldUseCase = getFieldUseCase;
        this.inspectionPointResultsUseCase = getInspectionPointResultsUseCase;
        this.resultLiveData = LazyKt.lazy(ResultLiveDataSupplier.INSTANCE);
        this.fieldListLiveData = LazyKt.lazy(ListLiveDataSupplier.INSTANCE);
    }

    /**
     * A success that delivers a null field changes nothing, so the results list then keeps its
     * previous value.
     */
    public final void loadField(long id) {
        fieldUseCase.execute(id, new UseCaseCallbacks());
    }

    /**
     * Receives the id of the loaded field from the success callback, not the id that was given to
     * loadField.
     */
    private final void requestInspectionPointResults(long fieldId) {
        inspectionPointResultsUseCase.execute((new LoadFieldResultUseCase.Params(fieldId)), new UseCaseCallbackHandler());
    }

    @Override
    protected void onCleared() {
        // The getters create the LiveData here if it was never read; setValue is allowed because
        // ViewModel clearing happens on the main thread.
        getResultLiveData().setValue((Field2)null);
        getFieldListLiveData().setValue((List<InspectionPointResultDomain>)null);
        fieldUseCase.cancel();
        inspectionPointResultsUseCase.cancel();
    }

    @NotNull
    public final MutableLiveData<Field2> getResultLiveData() {
        // Lazy.getValue builds the MutableLiveData once and returns the same instance afterwards;
        // the raw cast supplies its element type.
        return (MutableLiveData)this.resultLiveData.getValue();
    }

    @NotNull
    public final MutableLiveData<List<InspectionPointResultDomain>> getFieldListLiveData() {
        return (MutableLiveData)this.fieldListLiveData.getValue();
    }

    /**
     * Configures the field use case's callbacks; invoke(Object) is the Function1 entry point that
     * casts its argument and delegates to the typed invoke.
     */
    private final class UseCaseCallbacks extends Lambda implements Function1 {
        public Object invoke(Object p1) {
            this.invoke((ResultCallbacks) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull final ResultCallbacks $receiver) {
            $receiver.setOnSuccess((Function1) (new Function1() {
                public Object invoke(Object p1) {
                    this.invoke((FieldDomain) p1);
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable FieldDomain domain) {
                    if (domain != null) {
                        InspectionFieldViewModel.this.getResultLiveData().setValue(MapperKt.toPresentationItem(domain));
                        requestInspectionPointResults(domain.getId());
                    }

                }
            }));
            $receiver.setOnFailure((Function1) (new Function1() {
                public Object invoke(Object p1) {
                    this.invoke((Throwable) p1);
                    return Unit.INSTANCE;
                }

                // Failure clears only the field; the results list keeps whatever it held before.
                public final void invoke(@NotNull Throwable it) {
                    InspectionFieldViewModel.this.getResultLiveData().setValue((Field2)null);
                }
            }));
        }

        UseCaseCallbacks() {
            super(1);
        }
    }

    private final class UseCaseCallbackHandler extends Lambda implements Function1 {
        public Object invoke(Object p1) {
            this.invoke((ResultCallbacks) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull ResultCallbacks $receiver) {
            $receiver.setOnSuccess((Function1) (new Function1() {
                public Object invoke(Object p1) {
                    this.invoke((List<InspectionPointResultDomain>) p1);
                    return Unit.INSTANCE;
                }

                public final void invoke(@NotNull List it) {
                    InspectionFieldViewModel.this.getFieldListLiveData().setValue(it);
                }
            }));
            $receiver.setOnFailure((Function1) (new Function1() {
                public Object invoke(Object p1) {
                    this.invoke((Throwable) p1);
                    return Unit.INSTANCE;
                }

                // A results failure yields an empty list rather than null, so observers always
                // receive a list value.
                public final void invoke(@NotNull Throwable it) {
                    InspectionFieldViewModel.this.getFieldListLiveData().setValue(CollectionsKt.emptyList());
                }
            }));
        }

        UseCaseCallbackHandler() {
            super(1);
        }
    }
}
