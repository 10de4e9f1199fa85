/*
 * Callback invoked with a loaded FieldDomain: it converts the field to a presentation item, marks
 * it non-clickable and hands a one-element list to the handler's presenter through processFields.
 * A null value draws nothing.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.creation.points;

import app.attrs.MapperKt;
import app.data.field.Field2;
import app.field.domain.FieldDomain;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.common.fragment.map.FieldMapViewModel;

final class PointsMapCallback extends Lambda implements Function1 {
    final MapSetupHandler handler;

    @Override
    public Object invoke(Object value) {
        FieldDomain domain = (FieldDomain) value;
        if (domain != null) {
            FieldPointsMapPresenter presenter = this.handler.presenter;
            Field2 presentationItem = MapperKt.toPresentationItem(domain);
            presentationItem.setClickable(false);
            // Mask 14 keeps the defaults for every parameter after the fields list.
            FieldMapViewModel.processFields$default(presenter, CollectionsKt.listOf(presentationItem), 0, 0, null, 14, null);
        }
        // Returns Unit, as a Kotlin Function1 must, whether or not a field was drawn.
        return Unit.INSTANCE;
    }

    PointsMapCallback(MapSetupHandler handler) {
        super(1);
        this.handler = handler;
    }
}
