package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import app.domain.core.model.QuestionType;

// Switch table for branching on QuestionType.
public final class WhenMappings {
    /**
     * Sized to all QuestionType constants. Entries left unset stay 0 and match no case.
     */
    public static final int[] $SwitchMap$app$domain$core$model$QuestionType = new int[QuestionType.values().length];

    static {
        $SwitchMap$app$domain$core$model$QuestionType[QuestionType.NUMBERS.ordinal()] = 1;
        $SwitchMap$app$domain$core$model$QuestionType[QuestionType.MULTISELECT.ordinal()] = 2;
    }
}
