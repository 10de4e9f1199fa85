/*
 * Holds one dictionary entry together with its int id, sort position, owning dictionary code, name
 * and code, and compares items by all six fields. New variants are built through copy, or through
 * copy$default when only some fields change, and both paths end in the constructor. An item prints
 * as its entry's display name rather than as a field list.
 */
package ru.ralvovia.digitalagro.core.data.db.model;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.agro.nsi.DictionaryEntryFull;

public final class DictionaryItem {
    private final int id;
    private int sortOrder;
    private String dictionaryCode;
    private DictionaryEntryFull dictionaryEntry;
    private String name;
    private String code;

    /**
     * Repeats the constructor's null checks, so a null reference argument fails before any object
     * is built.
     */
    public final DictionaryItem copy(int id, int sortOrder, String dictionaryCode, DictionaryEntryFull dictionaryEntry, String name, String code) {
        Intrinsics.checkNotNullParameter(dictionaryCode, "dictionaryCode");
        Intrinsics.checkNotNullParameter(dictionaryEntry, "dictionaryEntry");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        return new DictionaryItem(id, sortOrder, dictionaryCode, dictionaryEntry, name, code);
    }

    // Each set bit of mask keeps the item's current value for the matching argument
    public static DictionaryItem copy$default(DictionaryItem item, int id, int sortOrder, String dictionaryCode, DictionaryEntryFull dictionaryEntry, String name, String code, int mask) {
        // Bit 1 maps to id, 2 to sortOrder, 4 to dictionaryCode, 8 to dictionaryEntry, 16 to name
        // and 32 to code. For example, mask 62 keeps every field except id, so only the passed id
        // is new.
        if ((mask & 1) != 0) {
            id = item.id;
        }

        if ((mask & 2) != 0) {
            sortOrder = item.sortOrder;
        }

        if ((mask & 4) != 0) {
            dictionaryCode = item.dictionaryCode;
        }

        if ((mask & 8) != 0) {
            dictionaryEntry = item.dictionaryEntry;
        }

        if ((mask & 16) != 0) {
            name = item.name;
        }

        if ((mask & 32) != 0) {
            code = item.code;
        }

        // Passing the merged values through copy keeps the null checks in force for the result.
        return item.copy(id, sortOrder, dictionaryCode, dictionaryEntry, name, code);
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in declaration order, and null fields add 0. For
        // example, id 1 and sortOrder 2 give (1*31+2)*31 = 1023 before the dictionaryCode hash is
        // added.
        int result = this.id;
        result = (result * 31 + this.sortOrder) * 31;
        String value = this.dictionaryCode;
        result += value != null ? value.hashCode() : 0;
        result *= 31;
        DictionaryEntryFull entry = this.dictionaryEntry;
        result += entry != null ? entry.hashCode() : 0;
        result *= 31;
        value = this.name;
        result += value != null ? value.hashCode() : 0;
        result *= 31;
        value = this.code;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DictionaryItem) {
                DictionaryItem item = (DictionaryItem) other;
                // Ints compare with ==, and the other fields use Intrinsics.areEqual, which treats
                // two nulls as equal and otherwise calls equals.
                if (this.id == item.id && this.sortOrder == item.sortOrder && Intrinsics.areEqual(this.dictionaryCode, item.dictionaryCode) && Intrinsics.areEqual(this.dictionaryEntry, item.dictionaryEntry) && Intrinsics.areEqual(this.name, item.name) && Intrinsics.areEqual(this.code, item.code)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        // Uses only the entry, so items with different ids can print the same text.
        return this.dictionaryEntry.getDisplayName();
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDictionaryCode() {
        return this.dictionaryCode;
    }

    public final DictionaryEntryFull getDictionaryEntry() {
        return this.dictionaryEntry;
    }

    public final String getName() {
        return this.name;
    }

    public final int getId() {
        return this.id;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    /**
     * Any int is accepted for id and sortOrder, including zero and negatives.
     */
    public DictionaryItem(int id, int sortOrder, String dictionaryCode, DictionaryEntryFull dictionaryEntry, String name, String code) {
        super();
        Intrinsics.checkNotNullParameter(dictionaryCode, "dictionaryCode");
        Intrinsics.checkNotNullParameter(dictionaryEntry, "dictionaryEntry");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.sortOrder = sortOrder;
        this.dictionaryCode = dictionaryCode;
        this.dictionaryEntry = dictionaryEntry;
        this.name = name;
        this.code = code;
    }
}
