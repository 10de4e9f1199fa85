/*
 * Success handler for a single-field load. It converts the domain field to a map model and hands
 * it, as a one-element list, to the view model's field processing. A null field does nothing.
 */
package ru.ralvovia.digitalagro.task.field;

import app.attrs.MapperKt;
import app.data.field.Field2;
import app.field.domain.FieldDomain;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;

final class FieldLoadedCallback extends Lambda implements Function1 {
    /**
     * View model that receives the loaded field.
     */
    final TaskFieldMapViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        FieldDomain field = (FieldDomain) value;
        if (field != null) {
            Field2 mapField = MapperKt.toModel(field);
            FieldMapViewModel.processFields$default(viewModel, CollectionsKt.listOf(mapField), 0, 0, null, 14, null);
        }
        return Unit.INSTANCE;
    }

    FieldLoadedCallback(TaskFieldMapViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
