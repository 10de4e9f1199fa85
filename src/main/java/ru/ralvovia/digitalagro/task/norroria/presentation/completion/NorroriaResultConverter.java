/*
 * Runs as the onSuccess handler that LoadResultCallback installs on the lookup's callbacks. It
 * reaches the view model through its owner, uses the view model's Application as the Context for
 * label strings, maps the common task part with MapperKt, and turns each domain work type, in the
 * same order, into a labelled TypeOfWork. The result is written with setValue, which LiveData
 * allows only on the main thread, so the handler has to be invoked there.
 */
package ru.ralvovia.digitalagro.task.norroria.presentation.completion;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.norroria.domain.NorroriaDomain;
import app.norroria.domain.NorroriaWorkType;
import app.attrs.MapperKt;
import app.agro.mobile.data.model.task.Task;
import app.norroria.Norroria;
import app.norroria.TypeOfWork;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.R;

/**
 * Success handler for the norroria lookup. It builds a Norroria from the common task part plus one
 * TypeOfWork per domain work type, then passes it to b on getNorroriaLiveData. A null result is
 * passed on as null.
 */
final class NorroriaResultConverter extends Lambda implements Function1 {
    /**
     * Used only to reach owner.viewModel, where the result is written.
     */
    final NorroriaCompletionViewModel.LoadResultCallback owner;

    @Override
    public Object invoke(Object value) {
        NorroriaDomain it = (NorroriaDomain) value;

        NorroriaCompletionViewModel viewModel = owner.viewModel;
        MutableLiveData<Norroria> liveData = viewModel.getNorroriaLiveData();

        Norroria norroria;
        if (it != null) {
            // The Application, not an activity, serves as the Context, so labels come from
            // application resources and no screen is held.
            Context context = NorroriaCompletionViewModel.getApp(viewModel);
            Intrinsics.checkNotNullParameter(it, "$this$toPresentation");
            Intrinsics.checkNotNullParameter(context, "context");

            // The common task part is mapped first, independent of the work types.
            Task entity = MapperKt.toPresentationEntity(it.getCommon());
            Iterable workTypes = it.getTypesOfWork();

            // Capacity is the source size when it is a Collection, otherwise 10. Five work types
            // give an ArrayList with capacity 5.
            ArrayList<TypeOfWork> typesOfWork = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(workTypes, 10));
            // Each work type is shown with its localized label, unselected.
            for (NorroriaWorkType workType : (Iterable<NorroriaWorkType>) workTypes) {
                Intrinsics.checkNotNullParameter(workType, "$this$getName");
                Intrinsics.checkNotNullParameter(context, "context");
                int labelRes;
                // Every NorroriaWorkType constant needs a case and a label string here. A constant
                // without one throws NoWhenBranchMatchedException, and no Norroria is produced.
                switch (workType) {
                    case PLOWING:
                        // For example, PLOWING resolves to types_of_work_label_2 and DESICCATION
                        // to types_of_work_label_12.
                        labelRes = R.string.types_of_work_label_2;
                        break;
                    case MILLING:
                        labelRes = R.string.types_of_work_label_3;
                        break;
                    case CULTIVATION:
                        labelRes = R.string.types_of_work_label_4;
                        break;
                    case HARROWING_THE_PLOW:
                        labelRes = R.string.types_of_work_label_5;
                        break;
                    case HARROWING_OF_CROPS:
                        labelRes = R.string.types_of_work_label_6;
                        break;
                    case DISKING:
                        labelRes = R.string.types_of_work_label_7;
                        break;
                    case ROLLING:
                        labelRes = R.string.types_of_work_label_8;
                        break;
                    case INTRODUCTION_OF_AMELIORANT:
                        labelRes = R.string.types_of_work_label_9;
                        break;
                    case INTER_ROW_PROCESSING_OF_CROPS:
                        labelRes = R.string.types_of_work_label_10;
                        break;
                    case MULCHING:
                        labelRes = R.string.types_of_work_label_11;
                        break;
                    case DESICCATION:
                        labelRes = R.string.types_of_work_label_12;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Resolved against the Application's current resource configuration.
                String label = context.getString(labelRes);
                Intrinsics.checkNotNullExpressionValue(label, "when (this) {\n    TypesO\u2026types_of_work_label_12)\n}");
                typesOfWork.add(new TypeOfWork(workType, label, false));
            }

            // typesOfWork keeps the domain order, so createRequest later sends the types back in
            // that order.
            norroria = new Norroria(entity, typesOfWork);
        } else {
            norroria = null;
        }
        liveData.setValue(norroria);

        return Unit.INSTANCE;
    }

    NorroriaResultConverter(NorroriaCompletionViewModel.LoadResultCallback owner) {
        super(1);
        this.owner = owner;
    }
}
