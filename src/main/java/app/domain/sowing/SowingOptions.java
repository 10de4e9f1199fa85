package app.domain.sowing;

import app.task.TaskOptionsDomain;

/** Параметры задачи Сев */
public final class SowingOptions extends TaskOptionsDomain {
    // Биты defaults: 1 - addChemical по умолчанию true, 2 - calcAreaByField по умолчанию false;
    // ignoredFlag не используется
    public SowingOptions(boolean addChemical, boolean calcAreaByField, boolean ignoredFlag, int defaults){
        // A set bit only forces its value and a clear bit keeps the argument. For example,
        // defaults 3 gives true and false whatever was passed.
        super((defaults & 1) != 0 ? true : addChemical, (defaults & 2) != 0 ? false : calcAreaByField);
        int ignoredFlagDefault = defaults & 4;
    }
}
