/*
 * Bundles several DictionaryRepository types of the same simple name, plus DictionaryLookup and
 * two LocaleRepository types, and adds no members. Full package names are needed because one file
 * cannot import two types with the same simple name.
 */
package app.norroria.marker;

public interface TaskMarkerC extends app.norroria.marker.DictionaryRepository, app.norroria.marker.DictionaryLookup, ru.ralvovia.digitalagro.core.domain.repository.DictionaryRepository, app.domain.repository.nested.DictionaryRepository, mobile.agro.app.core.domain.repository.DictionaryRepository, app.farm.client.core.domain.repository.DictionaryRepository, agro.core.common.base.domain.repository.DictionaryRepository, app.mobile.client.core.domain.repository.DictionaryRepository, app.agro.mobile.core.domain.repository.DictionaryRepository, app.domain.repository.nested.LocaleRepository, mobile.agro.app.core.domain.repository.LocaleRepository {
}
