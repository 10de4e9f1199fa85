/*
 * Produces a value on demand and keeps it only through a weak reference. The value can be garbage
 * collected once no caller holds it, and it is rebuilt on the next get.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

/**
 * Ленивое значение на слабой ссылке.
 */
public final class WeakLazy<T> {
    private WeakReference<T> reference;
    private final Function0<T> factory;

    public WeakLazy(Function0<? extends T> creation) {
        Intrinsics.checkNotNullParameter(creation, "creation");
        this.factory = (Function0<T>) creation;
    }

    public final T get() {
        T value;
        WeakReference<T> current = this.reference;
        if (current == null) {
            value = this.factory.invoke();
            this.reference = new WeakReference<>(value);
        } else {
            Intrinsics.checkNotNull(current);
            value = current.get();
            // A cleared reference, or one holding a null the factory returned, sends control back
            // to the factory; for example, a factory that returns null is called on every get.
            if (value != null) {
                return value;
            }
            value = this.factory.invoke();
            this.reference = new WeakReference<>(value);
        }
        return value;
    }
}
