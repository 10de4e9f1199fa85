/*
 * Failure branch of saving answers: instead of passing the throwable on, it publishes a fixed
 * result model built from true and false on the state holder. Observers therefore handle a failure
 * through the same type as a successful save.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import inspection.saveresult.SaveAnswersResultModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.QuestionViewModel.SaveAnswersCallback;

final class StateErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        final SaveAnswersCallback owner;

        StateErrorHandler(SaveAnswersCallback owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public final Unit invoke(Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            this.owner.viewModel.getState().setValue(new SaveAnswersResultModel(true, false));
            return Unit.INSTANCE;
        }
    }
