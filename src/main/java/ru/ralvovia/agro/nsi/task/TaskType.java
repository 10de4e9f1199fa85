/*
 * Lists eight kinds of task, each constant passing a Russian label to its constructor. fromName
 * turns a constant's exact name back into the constant.
 */
package ru.ralvovia.agro.nsi.task;

public enum TaskType {
    COMMON("Не специфицированная задача"),
    INSPECTION("Осмотр поля"),
    FERTILIZATION("Внесение удобрений"),
    PLANT_PROTECTION("Внесение СЗР"),
    SOWING("Сев/Посадка"),
    NORRORIA_VEGETATION_WORK("Обработка почвы/работа по вегетации"),
    THRASHING("Уборка"),
    OTHER("Иное");

    private TaskType(String title) {
    }

    /**
     * Delegates to Enum.valueOf, so the match is exact and case-sensitive; an unknown name throws
     * IllegalArgumentException.
     */
    public static TaskType fromName(String name) {
        return valueOf(TaskType.class, name);
    }
}
