/*
 * Lists the kinds of field work a norroria task or report records, each declared with a title
 * string.
 */
package app.norroria.domain;

public enum NorroriaWorkType {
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

    NorroriaWorkType(String title) {
    }

    public static NorroriaWorkType fromName(String name) {
        // Matches constant names such as PLOWING, not titles; unknown names throw
        // IllegalArgumentException.
        return Enum.valueOf(NorroriaWorkType.class, name);
    }
}
