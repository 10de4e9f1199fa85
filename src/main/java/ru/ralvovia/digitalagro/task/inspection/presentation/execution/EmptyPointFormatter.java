package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.inspection.InspectionPoint2;

/**
 * Renders a point as its order number for joinToString. Callers pass only points whose order is
 * not null.
 */
final class EmptyPointFormatter extends Lambda implements Function1<InspectionPoint2, CharSequence> {
    public static final EmptyPointFormatter INSTANCE = new EmptyPointFormatter();

    EmptyPointFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(final InspectionPoint2 inspectionPoint2) {
        return String.valueOf(inspectionPoint2.getOrder());
    }
}
