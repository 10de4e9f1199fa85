/*
 * Failure branch of loading an existing point: any throwable sets the answers holder to null, the
 * same reaction as a failed creation. No template request is made.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.QuestionViewModel.LoadPointCallback;

final class LoadPointErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        final LoadPointCallback owner;

        LoadPointErrorHandler(LoadPointCallback owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public final Unit invoke(Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            this.owner.viewModel.getAnswers().setValue(null);
            return Unit.INSTANCE;
        }
    }
