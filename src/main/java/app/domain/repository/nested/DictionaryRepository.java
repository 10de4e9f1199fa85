package app.domain.repository.nested;

/** Another name for DictionaryRepository (app.norroria.marker.DictionaryRepository). */
public interface DictionaryRepository extends app.norroria.marker.DictionaryRepository {
}
