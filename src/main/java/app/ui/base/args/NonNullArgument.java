/*
 * Kotlin property delegate for a Fragment that reads and writes an argument in the fragment's
 * arguments Bundle, keyed by the property's name. Reads throw instead of returning null, and
 * writes create the Bundle on first use.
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
 * ошибка при не нахождении аргумента
 */
public final class NonNullArgument<T> implements ReadWriteProperty {

    @Override
    public Object getValue(Object obj, KProperty property) {
        Fragment thisRef = (Fragment) obj;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // The property name is the Bundle key, so renaming the property changes which argument is
        // read.
        String key = ((CallableReference) property).getName();
        Bundle arguments = thisRef.getArguments();
        Object value;
        if (arguments == null) {
            value = null;
        } else {
            value = arguments.get(key);
        }
        if (!(value instanceof Object)) {
            value = null;
        }
        if (value != null) {
            return value;
        }
        // Reached when arguments are absent, the key is missing, or its stored value is null; the
        // message names the key.
        throw new IllegalStateException(key + " could not be read");
    }

    @Override
    public void setValue(Object obj, KProperty property, Object value) {
        Fragment thisRef = (Fragment) obj;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        Bundle arguments = thisRef.getArguments();
        // Creating and attaching the Bundle here lets later getArguments calls see the written
        // value.
        if (arguments == null) {
            arguments = new Bundle();
            thisRef.setArguments(arguments);
        }
        Intrinsics.checkNotNullExpressionValue(arguments, "thisRef.arguments ?: Bun…so(thisRef::setArguments)");
        MapperKt.put(arguments, ((CallableReference) property).getName(), value);
    }
}
