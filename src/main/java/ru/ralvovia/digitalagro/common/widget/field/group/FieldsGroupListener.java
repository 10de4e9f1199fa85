/*
 * A two-argument Kotlin function object, registered by FieldsGroupView as its item click listener.
 * It ignores the position and view it receives and forwards each call to onLayoutChanged.
 */
package ru.ralvovia.digitalagro.common.widget.field.group;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class FieldsGroupListener extends Lambda<Unit> implements Function2<Integer, View, Unit> {

    FieldsGroupListener(FieldsGroupView view) {
        // The value 2 declares the function's arity to Kotlin's Lambda base class.
        super(2);
        fieldsGroupView = view;
    }

    final FieldsGroupView fieldsGroupView;
    @Override public Unit invoke(Integer integer, View view) {
        fieldsGroupView.onLayoutChanged();
        return Unit.INSTANCE;
    }
}
