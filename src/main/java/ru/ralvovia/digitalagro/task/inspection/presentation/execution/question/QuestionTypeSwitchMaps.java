package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import app.core.common.domain.base.model.AnswerType;
import app.core.common.domain.base.model.PhotoSource;

/**
 * Each array is indexed by an enum constant's ordinal and holds that constant's case number in a
 * switch. An entry of 0 means the constant has no case there.
 */
public final class QuestionTypeSwitchMaps {
    /**
     * Arrays are sized from the full constant list, so adding enum constants does not overflow the
     * index. New constants map to 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[PhotoSource.allValues().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static {
        $EnumSwitchMapping$0[PhotoSource.GALLERY.ordinal()] = 1;
        $EnumSwitchMapping$0[PhotoSource.CAMERA.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[AnswerType.values().length];
        $EnumSwitchMapping$1[AnswerType.NUMBER.ordinal()] = 1;
        $EnumSwitchMapping$1[AnswerType.NUMBERS.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[AnswerType.values().length];
        $EnumSwitchMapping$2[AnswerType.NUMBER.ordinal()] = 1;
        $EnumSwitchMapping$2[AnswerType.TEXT.ordinal()] = 2;
        $EnumSwitchMapping$3 = new int[AnswerType.values().length];
        $EnumSwitchMapping$3[AnswerType.NUMBER.ordinal()] = 1;
        $EnumSwitchMapping$4 = new int[AnswerType.values().length];
        $EnumSwitchMapping$4[AnswerType.NUMBER.ordinal()] = 1;
        $EnumSwitchMapping$4[AnswerType.NUMBERS.ordinal()] = 2;
        $EnumSwitchMapping$4[AnswerType.TEXT.ordinal()] = 3;
        $EnumSwitchMapping$4[AnswerType.SELECT.ordinal()] = 4;
        // This map covers five answer types. The other maps cover only NUMBER, NUMBERS and TEXT
        // subsets.
        $EnumSwitchMapping$4[AnswerType.MULTISELECT.ordinal()] = 5;
    }
}
