/*
 * Takes a UserDomain, throwing if it is null or of another type, and stores that same object in
 * the user holder of the enclosing scope's view model.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import app.domain.model.UserDomain;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResultForwarder extends Lambda implements Function1 {
    final ResultForwarderScope outer;

    @Override
    public Object invoke(Object o) {
        ((UserDomain) o).getClass();
        outer.viewModel.getUser().setValue((UserDomain) o);
        return Unit.INSTANCE;
    }

    ResultForwarder(ResultForwarderScope outer) {
        super(1);
        this.outer = outer;
    }
}
