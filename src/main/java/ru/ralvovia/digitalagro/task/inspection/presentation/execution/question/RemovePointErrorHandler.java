/*
 * Failure branch of point deletion: publishes false on the loading holder, the only signal of a
 * failed delete here. The throwable is dropped and the held point stays set, so removePoint can be
 * called again.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.QuestionViewModel.RemovePointCallback;

final class RemovePointErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        final RemovePointCallback owner;

        RemovePointErrorHandler(RemovePointCallback owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public final Unit invoke(Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            this.owner.viewModel.getLoading().setValue(false);
            return Unit.INSTANCE;
        }
    }
