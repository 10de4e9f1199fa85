/*
 * Key function for turning entries into text. For a FertilizationEntry2 it rejects null and
 * returns the fertilizer name. The fragment passes INSTANCE to joinToString when it fills its
 * fertilizer field.
 */
package app.task.fertilization.info;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.fertilization.FertilizationEntry2;

final class EntryIdSelector extends Lambda implements Function1 {
    public static final EntryIdSelector INSTANCE = new EntryIdSelector();

    @Override
    public Object invoke(Object value) {
        FertilizationEntry2 f = (FertilizationEntry2) value;
        Intrinsics.checkNotNullParameter(f, "f");
        return f.getFertilizerName();
    }

    EntryIdSelector() {
        super(1);
    }
}
