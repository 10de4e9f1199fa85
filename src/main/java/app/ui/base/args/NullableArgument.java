/*
 * Kotlin property delegate for a Fragment that keeps an optional argument in the fragment's
 * arguments Bundle under the property's name. Reads return null when the Bundle or key is absent,
 * never throwing.
 */
package app.ui.base.args;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

import app.attrs.MapperKt;

/**
 * реализация поведения по умолчанию,
 * не вернет значение по умолчанию, если аргумент не найден
 */
public final class NullableArgument<T> implements ReadWriteProperty {



    @Override
    public Object getValue(Object obj, KProperty property) {
        Fragment thisRef = (Fragment) obj;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Bundle arguments = thisRef.getArguments();
        Object value;
        if (arguments == null) {
            value = null;
        } else {
            // The key is the property name, the same one setValue writes under.
            value = arguments.get(((CallableReference) property).getName());
        }
        if (!(value instanceof Object)) {
            value = null;
        }
        // Example: arguments lacking this key give null here rather than an exception.
        return value;
    }

    @Override
    public void setValue(Object obj, KProperty property, Object value) {
        Fragment thisRef = (Fragment) obj;
        CallableReference descriptor = (CallableReference) property;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Bundle arguments = thisRef.getArguments();
        String key = ((CallableReference) property).getName();
        // The Bundle is created and attached even when value is null, so after any write
        // getArguments is non-null.
        if (arguments == null) {
            arguments = new Bundle();
            thisRef.setArguments(arguments);
        }
        Intrinsics.checkNotNullExpressionValue(arguments, "thisRef.arguments ?: Bun…so(thisRef::setArguments)");
        // a null value removes the argument
        if (value != null) {
            // descriptor.getName() equals key, so put and remove address the same entry.
            MapperKt.put(arguments, descriptor.getName(), value);
        } else {
            arguments.remove(key);
        }
    }

}
