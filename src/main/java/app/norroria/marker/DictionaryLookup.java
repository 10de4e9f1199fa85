package app.norroria.marker;

/** Another name for DictionaryRepository (app.norroria.marker.DictionaryRepository). */
public interface DictionaryLookup extends app.norroria.marker.DictionaryRepository {
}
