/*
 * Success callback of an InspectionIdRequest: it reads the comment from the
 * InspectionCommentDomain result, stores it as the inspection id on the owner reached through
 * request.this$0, and then loads the inspection by that value.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.domain.model.field.InspectionCommentDomain;

final class ReceiveText extends Lambda implements Function1 {
    final InspectionIdRequest request;

    ReceiveText(final InspectionIdRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(final Object result) {
        final String comment = ((InspectionCommentDomain) result).getComment();
        // A null comment skips both steps, so the previous inspection id and its data stay in
        // place.
        if (comment != null) {
            request.this$0.setInspectionId(comment);
            request.this$0.loadInspectionByTask(comment);
        }
        return Unit.INSTANCE;
    }
}
