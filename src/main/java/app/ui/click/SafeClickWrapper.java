/*
 * Adapts a one-argument callback to the Function1 form handed to SafeClickListener, forwarding the
 * clicked view and returning Unit.
 */
package app.ui.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SafeClickWrapper extends Lambda implements Function1 {
    final Function1 callback;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // Rejects a null view before the callback sees it.
        Intrinsics.checkNotNullParameter(view, "it");
        callback.invoke(view);
        return Unit.INSTANCE;
    }

    SafeClickWrapper(Function1 callback) {
        super(1);
        this.callback = callback;
    }
}
