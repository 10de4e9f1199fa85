/*
 * Pairs a region id with a list of dictionary items, with value equality, hashing and text over
 * both. Only the list is exposed through a getter.
 */
package ru.ralvovia.digitalagro.core.data.db.model.account;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;

public final class AccountRegionFull {
    private final int regionId;

    private final List<DictionaryItem> regions;

    /**
     * The list must be non-null, and the same reference passed in is kept rather than a copy.
     */
    public AccountRegionFull(int regionId, List<DictionaryItem> regions) {
        Intrinsics.checkNotNullParameter(regions, "regions");
        this.regionId = regionId;
        this.regions = regions;
    }

    public final List<DictionaryItem> getRegions() {
        return this.regions;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccountRegionFull) {
                AccountRegionFull that = (AccountRegionFull)other;
                // The int compares by value and the lists compare element by element in order.
                if (this.regionId == that.regionId && Intrinsics.areEqual(this.regions, that.regions)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes regionId*31 plus the list hash; the null branch cannot be taken on a constructed
     * object. For example, region 2 with an empty list gives 2*31 + 1 = 63.
     */
    @Override
    public int hashCode() {
        int result = this.regionId * 31;
        List<DictionaryItem> list = this.regions;
        int hash;
        if (list != null) {
            hash = list.hashCode();
        } else {
            hash = 0;
        }

        return result + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountRegionFull(regionId=");
        builder.append(this.regionId);
        builder.append(", regions=");
        builder.append(this.regions);
        builder.append(")");
        return builder.toString();
    }
}
