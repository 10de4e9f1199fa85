/*
 * Lookup table from a PhotoQualityType ordinal to a switch case number, filled once when the class
 * loads.
 */
package ru.ralvovia.digitalagro.app.presentation.install;

import app.model.entity.PhotoQualityType;

public final class PhotoQualitySwitchMap {
    /**
     * The array is sized to the enum's constant count. AVERAGE, HIGH and LOW get 1, 2 and 3, and
     * any other constant stays 0.
     */
    public static final int[] $SwitchMap$app$model$PhotoQuality = new int[PhotoQualityType.values().length];

    static {
        $SwitchMap$app$model$PhotoQuality[PhotoQualityType.AVERAGE.ordinal()] = 1;
        $SwitchMap$app$model$PhotoQuality[PhotoQualityType.HIGH.ordinal()] = 2;
        $SwitchMap$app$model$PhotoQuality[PhotoQualityType.LOW.ordinal()] = 3;
    }

    public PhotoQualitySwitchMap() {
    }
}
