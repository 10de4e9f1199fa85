/*
 * Success branch of point creation: publishes the created point, converted to its presentation
 * form, on the answers holder. It then asks the view model to load the template for that point's
 * inspection id and point id. The point is set before the template request starts.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import app.domain.model.field.InspectionPointDomain;
import app.inspection.MapperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.QuestionViewModel.CreatePointCallback;

final class CreatePointSuccessHandler extends Lambda<Unit> implements Function1<InspectionPointDomain, Unit> {
        final CreatePointCallback owner;

        CreatePointSuccessHandler(CreatePointCallback owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public final Unit invoke(InspectionPointDomain it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            this.owner.viewModel.getAnswers().setValue(MapperKt.toPresentation(it));
            QuestionViewModel.loadTemplate(this.owner.viewModel, it.getInspectionId(), it.getId());
            return Unit.INSTANCE;
        }
    }
