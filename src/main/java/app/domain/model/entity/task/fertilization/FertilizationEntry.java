/*
 * Records one fertilizer application: dose, optional area, dictionary entries for fertilizer,
 * method, unit and technique, a comment and a completed flag. The second constructor lets a caller
 * drop method and completed by bit mask before delegating to the first.
 */
package app.domain.model.entity.task.fertilization;

import app.domain.model.entity.DictionaryItem;

/** A fertilization entry as MapperKt reads and builds it. */
public final class FertilizationEntry {
    private final String id;
    private final double dose;
    /**
     * Boxed so an unknown area can be null, unlike dose, which is a primitive and so can never be
     * null.
     */
    private final Double area;
    private final DictionaryItem fertilizer;
    private final DictionaryItem method;
    private final String comment;
    private final DictionaryItem unit;
    private final DictionaryItem technique;
    private final boolean completed;

    public FertilizationEntry(String id, double dose, Double area, DictionaryItem fertilizer, DictionaryItem method, String comment, DictionaryItem unit, DictionaryItem technique, boolean completed) {
        this.id = id;
        this.dose = dose;
        this.area = area;
        this.fertilizer = fertilizer;
        this.method = method;
        this.comment = comment;
        this.unit = unit;
        this.technique = technique;
        this.completed = completed;
    }

    /** Each set bit of mask leaves the matching argument null (16 method) or false (256 completed). */
    public FertilizationEntry(String id, double dose, Double area, DictionaryItem fertilizer, DictionaryItem method,
            String comment, DictionaryItem unit, DictionaryItem technique, boolean completed, int mask) {
        // Only bits 16 and 256 are read; others are ignored. Example: mask 16 gives method null
        // and keeps completed; mask 272 (256+16) gives null and false; mask 0 passes every
        // argument through.
        this(id, dose, area, fertilizer, (mask & 16) != 0 ? null : method, comment, unit, technique,
                (mask & 256) != 0 ? false : completed);
    }

    public String getId() {
        return id;
    }

    public double getDose() {
        return dose;
    }

    public Double getArea() {
        return area;
    }

    public DictionaryItem getFertilizer() {
        return fertilizer;
    }

    public DictionaryItem getMethod() {
        return method;
    }

    public String getComment() {
        return comment;
    }

    public DictionaryItem getUnit() {
        return unit;
    }

    public DictionaryItem getTechnique() {
        return technique;
    }

    public boolean isCompleted() {
        return completed;
    }
}
