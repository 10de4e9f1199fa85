package mobile.agro.app.core.domain.repository;

/** Another name for DictionaryRepository (app.norroria.marker.DictionaryRepository). */
public interface DictionaryRepository extends app.norroria.marker.DictionaryRepository {
}
