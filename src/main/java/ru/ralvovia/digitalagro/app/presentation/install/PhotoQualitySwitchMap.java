package ru.ralvovia.digitalagro.app.presentation.install;

import app.model.PhotoQuality;

public final class PhotoQualitySwitchMap {
    /**
     * Maps a PhotoQuality ordinal to its case number: AVERAGE 1, HIGH 2, LOW 3. Any constant not
     * listed stays 0.
     */
    public static final int[] $SwitchMap$app$model$PhotoQuality = new int[PhotoQuality.values().length];

    static {
        $SwitchMap$app$model$PhotoQuality[PhotoQuality.AVERAGE.ordinal()] = 1;
        $SwitchMap$app$model$PhotoQuality[PhotoQuality.HIGH.ordinal()] = 2;
        $SwitchMap$app$model$PhotoQuality[PhotoQuality.LOW.ordinal()] = 3;
    }

    public PhotoQualitySwitchMap() {
    }
}
