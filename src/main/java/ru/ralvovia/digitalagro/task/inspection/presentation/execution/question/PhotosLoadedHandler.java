/*
 * Success branch of photo loading: the list from the photo use case is published unchanged on the
 * photos holder, with no copying or filtering, so observers get the same list instance. A null
 * list is rejected by the check.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import app.domain.model.PhotoDomain;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.QuestionViewModel.LoadPhotosCallback;

import java.util.List;

final class PhotosLoadedHandler extends Lambda<Unit> implements Function1<List<PhotoDomain>, Unit> {
        final LoadPhotosCallback owner;

        PhotosLoadedHandler(LoadPhotosCallback owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public final Unit invoke(List<PhotoDomain> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            this.owner.viewModel.getPhotos().setValue(it);
            return Unit.INSTANCE;
        }
    }
