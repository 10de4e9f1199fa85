/*
 * Turns one inspection point into its order number as text; the fragment passes it to joinToString
 * to build the comma-separated list of points that have no report.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint;

final class EmptyPointFormatter extends Lambda<CharSequence> implements Function1<InspectionPoint, CharSequence> {
    public static final EmptyPointFormatter INSTANCE = new EmptyPointFormatter();

    EmptyPointFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(final InspectionPoint inspectionPoint2) {
        // String.valueOf would give "null" for a missing order, but the fragment drops points with
        // a null order before joining.
        return String.valueOf(inspectionPoint2.getOrder());
    }
}
