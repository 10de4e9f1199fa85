/*
 * Takes Unit, throwing if the argument is null or not Unit, then sets the enclosing scope's
 * cloud-setting flag to true, the opposite of FailureFlagFalseHandler.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SuccessFlagTrueHandler extends Lambda implements Function1 {
    final CloudSettingScope outer;

    @Override
    public Object invoke(Object o) {
        ((Unit) o).getClass();
        outer.viewModel.getCloudSettingEnabled().setValue((Boolean) true);
        return Unit.INSTANCE;
    }

    SuccessFlagTrueHandler(CloudSettingScope outer) {
        super(1);
        this.outer = outer;
    }
}
