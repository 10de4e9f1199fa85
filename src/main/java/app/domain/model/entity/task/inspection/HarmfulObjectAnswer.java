/*
 * Ties one harmful-object dictionary entry to its id and a list of named values, set once.
 */
package app.domain.model.entity.task.inspection;

import java.util.List;
import app.domain.model.entity.DictionaryItem;

/** An answer about a harmful object, as MapperKt reads it. */
public final class HarmfulObjectAnswer {
    private final String id;
    private final DictionaryItem harmfulObject;
    /**
     * The passed list is kept as is, so its order and any duplicates reach readers unchanged.
     */
    private final List<HarmfulObjectValue> values;

    public HarmfulObjectAnswer(String id, DictionaryItem harmfulObject, List<HarmfulObjectValue> values) {
        this.id = id;
        this.harmfulObject = harmfulObject;
        this.values = values;
    }

    public String getId() {
        return id;
    }

    public DictionaryItem getHarmfulObject() {
        return harmfulObject;
    }

    public List<HarmfulObjectValue> getValues() {
        return values;
    }
}
