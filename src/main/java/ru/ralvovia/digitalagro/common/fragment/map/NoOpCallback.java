/*
 * An empty Function0 that processFields$default uses as the default next action. The shared
 * INSTANCE returns Unit and does nothing else.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
