/*
 * Pairs an account, given by a string id and name, with a field, given by a numeric id and name,
 * plus an optional culture name. The constructor rejects a null account id, account name or field
 * name, while cultureName may be null. Equality, hashing and text output all cover the five values
 * in the same order, so equal objects get equal hashes.
 */
package app.field.domain;

import kotlin.jvm.internal.Intrinsics;

public final class FieldAccountDomain {
    private final String accountId;
    private final String accountName;
    private final long fieldId;
    private final String fieldName;
    private final String cultureName;

    /**
     * Intrinsics.checkNotNullParameter throws as soon as one of the three required strings is
     * null, naming that parameter in the message, before any field is assigned.
     */
    public FieldAccountDomain(String accountId, String accountName, long fieldId, String fieldName, String cultureName) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        this.accountId = accountId;
        this.accountName = accountName;
        this.fieldId = fieldId;
        this.fieldName = fieldName;
        this.cultureName = cultureName;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getCultureName() {
        return this.cultureName;
    }

    public final long getFieldId() {
        return this.fieldId;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FieldAccountDomain) {
                FieldAccountDomain fieldAccountDomain = (FieldAccountDomain) other;
                // fieldId is compared as a primitive long; a null cultureName equals only another
                // null cultureName.
                if (!Intrinsics.areEqual(this.accountId, fieldAccountDomain.accountId) || !Intrinsics.areEqual(this.accountName, fieldAccountDomain.accountName) || !(this.fieldId == fieldAccountDomain.fieldId) || !Intrinsics.areEqual(this.fieldName, fieldAccountDomain.fieldName) || !Intrinsics.areEqual(this.cultureName, fieldAccountDomain.cultureName)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String accountId = this.accountId;
        int cultureNameHash = 0;
        int hash = (accountId != null ? accountId.hashCode() : 0) * 31;
        String accountName = this.accountName;
        int hash2 = (hash + (accountName != null ? accountName.hashCode() : 0)) * 31;
        long fieldId = this.fieldId;
        String fieldName = this.fieldName;
        // The long fieldId is folded into an int by XOR of its upper and lower 32 bits, as
        // Long.hashCode does: fieldId 4294967296 (only bit 32 set) contributes 1, and fieldId 5
        // contributes 5.
        int hash3 = (((hash2 + ((int) (fieldId ^ (fieldId >>> 32)))) * 31) + (fieldName != null ? fieldName.hashCode() : 0)) * 31;
        String cultureName = this.cultureName;
        // The constructor lets only cultureName be null, and in that case it contributes 0.
        if (cultureName != null) {
            cultureNameHash = cultureName.hashCode();
        }
        return hash3 + cultureNameHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("FieldAccountDomain(accountId=");
        builder.append(this.accountId);
        builder.append(", accountName=");
        builder.append(this.accountName);
        builder.append(", fieldId=");
        builder.append(this.fieldId);
        builder.append(", fieldName=");
        builder.append(this.fieldName);
        builder.append(", cultureName=");
        return builder.append(this.cultureName).append(")").toString();
    }
}
