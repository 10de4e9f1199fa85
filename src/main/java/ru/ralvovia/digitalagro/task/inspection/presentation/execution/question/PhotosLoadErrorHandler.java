/*
 * Failure branch of photo loading: observers receive an empty list instead of an error. A screen
 * bound to the photos holder then shows no photos rather than staying in its initial no-value
 * state; the throwable is dropped.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.QuestionViewModel.LoadPhotosCallback;

final class PhotosLoadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        final LoadPhotosCallback owner;

        PhotosLoadErrorHandler(LoadPhotosCallback owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public final Unit invoke(Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            this.owner.viewModel.getPhotos().setValue(CollectionsKt.emptyList());
            return Unit.INSTANCE;
        }
    }
