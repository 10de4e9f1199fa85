package app.agro.mobile.core.domain.repository;

/** Another name for DictionaryRepository (app.norroria.marker.DictionaryRepository). */
public interface DictionaryRepository extends app.norroria.marker.DictionaryRepository, app.norroria.marker.DictionaryLookup {
}
