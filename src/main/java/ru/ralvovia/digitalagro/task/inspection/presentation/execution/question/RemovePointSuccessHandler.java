/*
 * Success branch of point deletion: the delete use case yields Unit, so the handler ignores the
 * value and publishes true on the loading holder. The answers holder still holds the deleted
 * point.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.QuestionViewModel.RemovePointCallback;

final class RemovePointSuccessHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
        final RemovePointCallback owner;

        RemovePointSuccessHandler(RemovePointCallback owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public final Unit invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            this.owner.viewModel.getLoading().setValue(true);
            return Unit.INSTANCE;
        }
    }
