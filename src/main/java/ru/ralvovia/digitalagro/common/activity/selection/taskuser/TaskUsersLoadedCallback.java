/*
 * Success handler for the task-user lookup: it maps each domain user to a selection item summary,
 * keeping their order. It then publishes the new list on the owner's LiveData, replacing any
 * earlier value.
 */
package ru.ralvovia.digitalagro.common.activity.selection.taskuser;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.domain.model.UserDomain;
import app.attrs.MapperKt;
import app.model.entity.SelectionItem;

final class TaskUsersLoadedCallback extends Lambda<Unit> implements Function1<List<? extends UserDomain>, Unit> {
    final TaskUserSelectionViewModel owner;

    TaskUsersLoadedCallback(TaskUserSelectionViewModel taskUserSelectionViewModel) {
        super(1);
        this.owner = taskUserSelectionViewModel;
    }

    @Override
    public Unit invoke(List<? extends UserDomain> list) {
        List<? extends UserDomain> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "u");
        MutableLiveData<List<SelectionItem>> taskUsersLiveData = owner.getTaskUsersLiveData();
        // Sized to the input list; the default of 10 is used only for iterables that are not
        // collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator<? extends UserDomain> it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(MapperKt.toPresentationSummary(it.next()));
        }
        // An empty result publishes an empty list, the same value a failure produces, so observers
        // cannot tell the two apart.
        taskUsersLiveData.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
