/*
 * Supplies the empty MutableLiveData for the task-user view model's lazy holder; each invoke
 * returns a new holder with no value, so every view model owns a separate one.
 */
package ru.ralvovia.digitalagro.common.activity.selection.taskuser;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.model.entity.SelectionItem;

final class TaskUserLiveDataInitializer extends Lambda<MutableLiveData<List<? extends SelectionItem>>> implements Function0<MutableLiveData<List<? extends SelectionItem>>> {
    public static final TaskUserLiveDataInitializer INSTANCE = new TaskUserLiveDataInitializer();

    TaskUserLiveDataInitializer() {
        super(0);
    }

    @Override
    public MutableLiveData<List<? extends SelectionItem>> invoke() {
        return new MutableLiveData<>();
    }
}
