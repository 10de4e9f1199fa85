/*
 * Success branch of saving answers: the result model from the save use case is published unchanged
 * on the state holder, so observers see exactly what the use case returned. A failed save yields
 * the fixed model from the error handler instead.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import inspection.saveresult.SaveAnswersResultModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.QuestionViewModel.SaveAnswersCallback;

final class StateSuccessHandler extends Lambda<Unit> implements Function1<SaveAnswersResultModel, Unit> {
        final SaveAnswersCallback owner;

        StateSuccessHandler(SaveAnswersCallback owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public final Unit invoke(SaveAnswersResultModel it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            this.owner.viewModel.getState().setValue(it);
            return Unit.INSTANCE;
        }
    }
