/*
 * Maps FieldType ordinals to case numbers for switch statements: NUMBERS gives 1, MULTISELECT
 * gives 2, and every other constant keeps the array default of 0.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import app.domain.model.FieldType;

// Switch table for branching on QuestionType.
public final class WhenMappings {
    /**
     * Sized by the constant count, so every FieldType ordinal is a valid index.
     */
    public static final int[] $SwitchMap$app$domain$core$model$QuestionType = new int[FieldType.values().length];

    static {
        $SwitchMap$app$domain$core$model$QuestionType[FieldType.NUMBERS.ordinal()] = 1;
        $SwitchMap$app$domain$core$model$QuestionType[FieldType.MULTISELECT.ordinal()] = 2;
    }
}
