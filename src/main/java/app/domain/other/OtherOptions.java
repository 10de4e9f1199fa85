package app.domain.other;

import app.task.TaskOptionsDomain;

/** Параметры задачи Прочее */
public final class OtherOptions extends TaskOptionsDomain {
    // Бит 1 в defaults: addChemical по умолчанию true; calcAreaByField не используется,
    // родителю передаётся false со своей маской умолчаний
    public OtherOptions(boolean addChemical, boolean calcAreaByField, int defaults){
        // Bit 1 overrides the addChemical argument, so defaults 1 gives true even when false is
        // passed.
        super((defaults & 1) != 0 ? true : addChemical, false, 2);
        int calcAreaByFieldDefault = defaults & 2;
    }
}
