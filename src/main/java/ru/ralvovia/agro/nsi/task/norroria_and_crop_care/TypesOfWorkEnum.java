/*
 * Lists the kinds of crop-care work carried by the tasks and reports. Each constant passes a text
 * label to the constructor.
 */
package ru.ralvovia.agro.nsi.task.norroria_and_crop_care;

public enum TypesOfWorkEnum {
    PLOWING("Вспашка"),
    MILLING("Фрезерование"),
    CULTIVATION("Культивация"),
    HARROWING_THE_PLOW("Боронование зяби"),
    HARROWING_OF_CROPS("Боронование посевов"),
    DISKING("Дискование"),
    ROLLING("Прикатывание"),
    INTRODUCTION_OF_AMELIORANT("Внесение мелиоранта"),
    INTER_ROW_PROCESSING_OF_CROPS("Междурядная обработка посевов"),
    MULCHING("Мульчирование"),
    DESICCATION("Десикация");

    TypesOfWorkEnum(String str) {
    }
    /**
     * Looks up a constant by its name, such as "PLOWING", not by its label. An unknown name throws
     * IllegalArgumentException.
     */
    public static TypesOfWorkEnum fromName(String name) {
        return Enum.valueOf(TypesOfWorkEnum.class, name);
    }
}
