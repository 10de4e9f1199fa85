/*
 * Holds one entry of general reference data scoped to an account: id, dictionary, account id,
 * code, name and optional translations. The constructor and copy both reject a null dictionary,
 * accountId, code or name, while translations may be null. equals and hashCode compare all six
 * fields. copy$default builds a new entry that takes from the source exactly those fields whose
 * mask bit is set, and passes the rest through copy.
 */
package ru.ralvovia.digitalagro.core.data.db.model;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.agro.nsi.Dictionary;

/**
 * Запись общего НСИ
 */
public final class DictionaryEntry {

    /**
     * Идентификатор
     */
    private final int id;
    /**
     * Справочник, к которому относится запись
     */
    private Dictionary dictionary;
    /**
     * Идентификатор учетной записи, в рамках которой находится запись
     */
    private final String accountId;
    /**
     * Код записи
     */
    private final String code;
    /**
     * Наименование записи
     */
    private String name;
    /**
     * Перевод наименование на другие языки
     */
    private final Translations translations;

    /**
     * Only translations may be null, which is why equals and hashCode treat it as possibly absent.
     */
    public DictionaryEntry(int id, Dictionary dictionary, String accountId, String code, String name, Translations translations) {
        Intrinsics.checkNotNullParameter(dictionary, "dictionary");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.dictionary = dictionary;
        this.accountId = accountId;
        this.code = code;
        this.name = name;
        this.translations = translations;
    }

    public final int getId() {
        return this.id;
    }

    public final Dictionary getDictionary() {
        return this.dictionary;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Returns the dictionary's name, not the entry's own name or code, so all entries of one
     * dictionary print alike.
     */
    public String toString() {
        return this.dictionary.getName();
    }

    /**
     * Starts from id and folds in the other five fields with the usual multiply-by-31 scheme,
     * where a null field adds 0. It uses the same fields as equals, so equal entries always hash
     * alike.
     */
    public int hashCode() {
        int result = this.id;
        result = 31 * result + (this.dictionary != null ? this.dictionary.hashCode() : 0);
        result = 31 * result + (this.accountId != null ? this.accountId.hashCode() : 0);
        result = 31 * result + (this.code != null ? this.code.hashCode() : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.translations != null ? this.translations.hashCode() : 0);
        return result;
    }

    public boolean equals(Object other) {
        // Two entries are equal only when all six fields match. Translations compare through
        // Translations.equals, that is, by their lists.
        return this == other || other instanceof DictionaryEntry && this.id == ((DictionaryEntry) other).id && Intrinsics.areEqual(this.dictionary, ((DictionaryEntry) other).dictionary) && Intrinsics.areEqual(this.accountId, ((DictionaryEntry) other).accountId) && Intrinsics.areEqual(this.code, ((DictionaryEntry) other).code) && Intrinsics.areEqual(this.name, ((DictionaryEntry) other).name) && Intrinsics.areEqual(this.translations, ((DictionaryEntry) other).translations);
    }

    /**
     * Копия записи: поля, чей бит в mask установлен, берутся из entry
     */
    public static DictionaryEntry copy$default(DictionaryEntry entry, int id, Dictionary dictionary, String accountId, String code, String name, Translations translations, int mask) {
        // Mask bits map to parameter positions: 1 id, 2 dictionary, 4 accountId, 8 code, 16 name,
        // 32 translations. For example, mask 62 (2+4+8+16+32) keeps every field but id, so
        // copy$default(e, 7, null, null, null, null, null, 62) returns e with id 7.
        if ((mask & 1) != 0) {
            id = entry.id;
        }

        if ((mask & 2) != 0) {
            dictionary = entry.dictionary;
        }

        if ((mask & 4) != 0) {
            accountId = entry.accountId;
        }

        if ((mask & 8) != 0) {
            code = entry.code;
        }

        if ((mask & 16) != 0) {
            name = entry.name;
        }

        if ((mask & 32) != 0) {
            translations = entry.translations;
        }

        // If a bit is clear and null was passed for dictionary, accountId, code or name, the null
        // checks in copy throw.
        return entry.copy(id, dictionary, accountId, code, name, translations);
    }

    public final String getAccountId() {
        return this.accountId;
    }

    /**
     * Always returns a new instance, even when every argument equals the current value.
     */
    public final DictionaryEntry copy(int id, Dictionary dictionary, String accountId, String code, String name, Translations translations) {
        Intrinsics.checkNotNullParameter(dictionary, "dictionary");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        return new DictionaryEntry(id, dictionary, accountId, code, name, translations);
    }

    public final String getName() {
        return this.name;
    }

    public final Translations getTranslations() {
        return this.translations;
    }
}
