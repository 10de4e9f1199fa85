/*
 * Configures the template request started by loadTemplate. It registers only the mapper as the
 * success handler, which converts the domain template and publishes it on the template holder. No
 * failure handler is set, so a failed request publishes nothing from here.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import app.domain.model.field.InspectionTemplateDomain;
import app.usecase.BaseUseCase.ResultCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TemplateRequestHandler extends Lambda<Unit> implements Function1<ResultCallbacks<InspectionTemplateDomain>, Unit> {
        final QuestionViewModel owner;

        TemplateRequestHandler(QuestionViewModel owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public final Unit invoke(ResultCallbacks<InspectionTemplateDomain> receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            receiver.setOnSuccess(new InspectionTemplateMapper(this));
            return Unit.INSTANCE;
        }
    }
