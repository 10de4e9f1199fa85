package ru.ralvovia.digitalagro.core.domain.repository;

/** Another name for DictionaryRepository (app.norroria.marker.DictionaryRepository). */
public interface DictionaryRepository extends app.norroria.marker.DictionaryRepository {
}
