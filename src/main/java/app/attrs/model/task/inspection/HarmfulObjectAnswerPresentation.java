/*
 * Pairs a harmful-object dictionary item with its named values under a string answer id, for
 * display. All three fields are final and set only by the constructor, which keeps the list it is
 * given.
 */
package app.attrs.model.task.inspection;

import java.util.List;
import app.attrs.model.DictionaryItemPresentation;

/** A harmful-object answer for display, as MapperKt builds it. */
public final class HarmfulObjectAnswerPresentation {
    private final String id;
    private final DictionaryItemPresentation harmfulObject;
    private final List<HarmfulObjectValuePresentation> values;

    public HarmfulObjectAnswerPresentation(String id, DictionaryItemPresentation harmfulObject, List<HarmfulObjectValuePresentation> values) {
        this.id = id;
        this.harmfulObject = harmfulObject;
        this.values = values;
    }
}
