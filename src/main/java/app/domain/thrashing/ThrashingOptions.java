package app.domain.thrashing;

import app.task.TaskOptionsDomain;

/** Параметры задачи Лущение */
public final class ThrashingOptions extends TaskOptionsDomain {
    // Биты defaults: 1 - addChemical по умолчанию true, 2 - calcAreaByField по умолчанию false
    public ThrashingOptions(boolean addChemical, boolean calcAreaByField, int defaults){
        // A clear bit keeps the argument. For example, defaults 2 keeps addChemical but forces
        // calcAreaByField to false.
        super((defaults & 1) != 0 ? true : addChemical, (defaults & 2) != 0 ? false : calcAreaByField);
    }
}
