/*
 * View model for the single-field map. It adds a by-id field load to the base map view model and
 * cancels that use case when cleared. loadField passes the id to the use case together with a
 * setup function. That function installs FieldLoadedCallback as the success handler, which feeds
 * the loaded field into the base class's field processing.
 */
package ru.ralvovia.digitalagro.task.field;

import android.app.Application;

import app.usecase.FieldByIdUseCase;
import app.usecase.FieldPageCountUseCase;
import app.usecase.FieldPageSizeUseCase;
import app.usecase.FieldPageUseCase;
import app.usecase.GetFieldsUseCase;
import app.usecase.ImageIndexResetUseCase;
import app.usecase.BaseUseCase.ResultCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;

public final class TaskFieldMapViewModel extends FieldMapViewModel {
    private final FieldByIdUseCase getFieldUseCase;

    public TaskFieldMapViewModel(Application app, FieldPageUseCase getPagedFieldShortsUseCase,
            FieldPageCountUseCase getPagedFieldsUseCase, FieldPageSizeUseCase getPagedFieldsWithIndexImageUseCase,
            GetFieldsUseCase checkFieldsLoadedUseCase, ImageIndexResetUseCase getLastIndexImageUseCase,
            FieldByIdUseCase getFieldUseCase) {
        super(app, getPagedFieldShortsUseCase, getPagedFieldsUseCase, getPagedFieldsWithIndexImageUseCase,
                checkFieldsLoadedUseCase, getLastIndexImageUseCase);
        this.getFieldUseCase = getFieldUseCase;
    }

    /**
     * Загружает поле по ИД и отображает на карте.
     *
     * @param fieldId ИД поля.
     */
    public final void loadField(long fieldId) {
        // Configures the use case's result callbacks. Only a success handler is set here.
        final class FieldLoadCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                ResultCallbacks handler = (ResultCallbacks) value;
                handler.setOnSuccess(new FieldLoadedCallback(TaskFieldMapViewModel.this));
                return Unit.INSTANCE;
            }

            FieldLoadCallback() {
                super(1);
            }
        }
        // The id is boxed to a Long because execute takes it as its parameter object.
        getFieldUseCase.execute(Long.valueOf(fieldId), new FieldLoadCallback());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels a load still in progress once the view model is cleared.
        getFieldUseCase.cancel();
    }
}
