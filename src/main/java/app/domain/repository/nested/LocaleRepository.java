package app.domain.repository.nested;

/** Another name for DictionaryRepository (app.norroria.marker.DictionaryRepository). */
public interface LocaleRepository extends app.norroria.marker.DictionaryRepository {
}
