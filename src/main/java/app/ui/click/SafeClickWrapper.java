package app.ui.click;

import android.view.View;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

/**
 * Adapts a Function1 to the form SafeClickListener takes. It passes the clicked view to the
 * callback and always returns Unit.
 */
final class SafeClickWrapper extends Lambda implements Function1 {
    final Function1 callback;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.c(view, "it");
        callback.invoke(view);
        return Unit.INSTANCE;
    }

    SafeClickWrapper(Function1 callback) {
        super(1);
        this.callback = callback;
    }
}
