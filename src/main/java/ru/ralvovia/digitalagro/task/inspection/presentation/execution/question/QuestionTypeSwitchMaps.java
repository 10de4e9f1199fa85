/*
 * Lookup tables that turn enum constants into small case numbers for switch statements: each array
 * is indexed by a constant's ordinal and yields the case to run. One table covers PhotoAttachType,
 * and the other four cover different subsets of FieldType.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import app.domain.model.FieldType;
import app.domain.model.PhotoAttachType;

public final class QuestionTypeSwitchMaps {
    /**
     * Each array is sized to its enum's full length, so any constant not listed keeps 0, which
     * matches none of the numbered cases.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[PhotoAttachType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static {
        // For example, PhotoAttachType.CAMERA looks up to 2, so a switch over this table takes its
        // second case.
        $EnumSwitchMapping$0[PhotoAttachType.GALLERY.ordinal()] = 1;
        $EnumSwitchMapping$0[PhotoAttachType.CAMERA.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[FieldType.values().length];
        $EnumSwitchMapping$1[FieldType.NUMBER.ordinal()] = 1;
        $EnumSwitchMapping$1[FieldType.NUMBERS.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[FieldType.values().length];
        $EnumSwitchMapping$2[FieldType.NUMBER.ordinal()] = 1;
        $EnumSwitchMapping$2[FieldType.TEXT.ordinal()] = 2;
        $EnumSwitchMapping$3 = new int[FieldType.values().length];
        $EnumSwitchMapping$3[FieldType.NUMBER.ordinal()] = 1;
        $EnumSwitchMapping$4 = new int[FieldType.values().length];
        // This table covers five FieldType constants, numbered 1 to 5 in the order they are
        // listed.
        $EnumSwitchMapping$4[FieldType.NUMBER.ordinal()] = 1;
        $EnumSwitchMapping$4[FieldType.NUMBERS.ordinal()] = 2;
        $EnumSwitchMapping$4[FieldType.TEXT.ordinal()] = 3;
        $EnumSwitchMapping$4[FieldType.SELECT.ordinal()] = 4;
        $EnumSwitchMapping$4[FieldType.MULTISELECT.ordinal()] = 5;
    }
}
