/*
 * Holds one record that ties an account, an object type and an object id to a moment, an optional
 * Double value, a creation date and a long id. The constructor and copy both reject a null
 * accountId, objectType or objectId, while value may be null. equals, hashCode and toString all
 * cover the same seven fields in the same order, so two records match as map keys only when every
 * field matches. copy$default rebuilds a record, keeping any subset of fields picked by a bit
 * mask, and always ends in copy, so the null checks run again on the result.
 */
package ru.ralvovia.digitalagro.core.data.db.model.index;

import kotlin.jvm.internal.Intrinsics;

public final class IndexImage2 {
    private long id;
    
    private final String accountId;
    
    private final String objectType;
    
    private final String objectId;
    
    private final long moment;
    
    /**
     * Nullable and compared with a null-safe equals, so two null values match. Double.equals
     * treats NaN as equal to NaN but treats 0.0 and -0.0 as different.
     */
    private final Double value;
    
    private final long creationDate;
    
    /**
     * Throws as soon as one of the three string arguments is null, before any field is assigned,
     * so no half-built record is ever produced.
     */
    public IndexImage2(long id, String accountId, String objectType, String objectId, long moment, Double value, long creationDate) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(objectType, "objectType");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        this.id = id;
        this.accountId = accountId;
        this.objectType = objectType;
        this.objectId = objectId;
        this.moment = moment;
        this.value = value;
        this.creationDate = creationDate;
    }
    
    public final long getId() {
        return this.id;
    }
    
    /**
     * Builds a new record and leaves this one unchanged. It reads none of the receiver's fields,
     * so the caller must supply every argument.
     */
    public final IndexImage2 copy(long id, String accountId, String objectType, String objectId, long moment, Double value, long creationDate) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(objectType, "objectType");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        return new IndexImage2(id, accountId, objectType, objectId, moment, value, creationDate);
    }
    
    public final String getAccountId() {
        return this.accountId;
    }
    
    public final String getObjectType() {
        return this.objectType;
    }
    
    public final String getObjectId() {
        return this.objectId;
    }
    
    public final long getMoment() {
        return this.moment;
    }
    
    public final Double getValue() {
        return this.value;
    }
    
    public final long getCreationDate() {
        return this.creationDate;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IndexImage2) {
                IndexImage2 that = (IndexImage2) other;
                // Primitive fields are compared with == and object fields with a null-safe equals.
                // The chain stops at the first mismatch.
                if (this.id == that.id && Intrinsics.areEqual((Object) this.accountId, (Object) that.accountId) && Intrinsics.areEqual((Object) this.objectType, (Object) that.objectType) && Intrinsics.areEqual((Object) this.objectId, (Object) that.objectId)) {
                    if (this.moment == that.moment && Intrinsics.areEqual(this.value, that.value)) {
                        if (this.creationDate == that.creationDate) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        long id = this.id;
        String accountId = this.accountId;
        // Each long is folded to an int as its high 32 bits XOR its low 32 bits, the same value
        // Long.hashCode gives; for example, an id of 0x100000001 folds to 1 ^ 1 = 0. The running
        // total is multiplied by 31 before the next field is added.
        int hash = ((int) (id ^ (id >>> 32)) * 31 + (accountId != null ? accountId.hashCode() : 0)) * 31;
        String objectType = this.objectType;
        int hash1 = (hash + (objectType != null ? objectType.hashCode() : 0)) * 31;
        String objectId = this.objectId;
        int hash2 = (hash1 + (objectId != null ? objectId.hashCode() : 0)) * 31;
        long moment = this.moment;
        Double value = this.value;
        int hash3 = ((hash2 + (int) (moment ^ (moment >>> 32))) * 31 + (value != null ? value.hashCode() : 0)) * 31;
        long creationDate = this.creationDate;
        return hash3 + (int) (creationDate ^ (creationDate >>> 32));
    }
    
    @Override
    public String toString() {
        return new StringBuilder("IndexImage(id=").append(this.id).append(", accountId=").append(this.accountId).append(", objectType=").append(this.objectType).append(", objectId=").append(this.objectId).append(", moment=").append(this.moment).append(", value=").append(this.value).append(", creationDate=").append(this.creationDate).append(")").toString();
    }
    
    // Each set bit in mask keeps the original value of the matching field.
    public static IndexImage2 copy$default(IndexImage2 indexImage2, long id, String accountId, String objectType, String objectId, long moment, Double value, long creationDate, int mask) {
        if ((mask & 1) != 0) {
            id = indexImage2.id;
        }
        if ((mask & 2) != 0) {
            accountId = indexImage2.accountId;
        }
        if ((mask & 4) != 0) {
            objectType = indexImage2.objectType;
        }
        if ((mask & 8) != 0) {
            objectId = indexImage2.objectId;
        }
        if ((mask & 16) != 0) {
            moment = indexImage2.moment;
        }
        if ((mask & 32) != 0) {
            value = indexImage2.value;
        }
        if ((mask & 64) != 0) {
            creationDate = indexImage2.creationDate;
        }
        // Example: mask 33 (bits 1 and 32) keeps this record's id and value and takes the other
        // five arguments as passed. Passing null for accountId with bit 2 clear therefore still
        // fails inside copy.
        return indexImage2.copy(id, accountId, objectType, objectId, moment, value, creationDate);
    }
}
