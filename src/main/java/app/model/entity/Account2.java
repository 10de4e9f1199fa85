/*
 * Holds an account value with a short and full name, two sync work ids with their completion
 * flags, a selection flag and two task counts. Instances come from the checked ten-argument
 * constructor, from the mask constructor that fills defaults, or from copy and copyWithDefaults,
 * which build new objects rather than change the receiver. equals and hashCode cover all ten
 * fields. Parceling carries only id, shortName and name, and the creator rebuilds the remaining
 * fields from defaults.
 */
package app.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Account2 implements Selectable, Parcelable {
    private final String id;
    private final String shortName;
    private final String name;
    private final String syncFieldsWorkId;
    private final boolean syncFieldsCompleted;
    private final String syncTasksWorkId;
    private final boolean syncTasksCompleted;
    /**
     * selected is the only field the shown code changes after construction, through setSelected,
     * and a change also alters equals and hashCode.
     */
    private boolean selected;
    private int waitingTaskCount;
    private int expiredTaskCount;

    /**
     * CREATOR is the static creator that Android's Parcelable mechanism looks up to rebuild
     * instances written by writeToParcel.
     */
    public static final AccountCreator CREATOR = new AccountCreator(null);

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the same field as getId.
     */
    public final String getId2() {
        return id;
    }

    /**
     * Returns the same field as getName.
     */
    public final String getName2() {
        return name;
    }

    public final boolean isSyncFieldsCompleted() {
        return syncFieldsCompleted;
    }

    public final boolean isSyncTasksCompleted() {
        return syncTasksCompleted;
    }

    public final String getShortName() {
        return shortName;
    }

    public final String getSyncFieldsWorkId() {
        return syncFieldsWorkId;
    }

    public final String getSyncTasksWorkId() {
        return syncTasksWorkId;
    }

    /**
     * Any null string throws through the Kotlin parameter checks; callers that want defaults use
     * the mask constructor instead.
     */
    public Account2(String id, String shortName, String name, String syncFieldsWorkId, boolean syncFieldsCompleted,
            String syncTasksWorkId, boolean syncTasksCompleted, boolean selected,  int waitingTaskCount, int expiredTaskCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(syncFieldsWorkId, "syncFieldsWorkId");
        Intrinsics.checkNotNullParameter(syncTasksWorkId, "syncTasksWorkId");
        this.id = id;
        this.shortName = shortName;
        this.name = name;
        this.syncFieldsWorkId = syncFieldsWorkId;
        this.syncFieldsCompleted = syncFieldsCompleted;
        this.syncTasksWorkId = syncTasksWorkId;
        this.syncTasksCompleted = syncTasksCompleted;
        this.selected = selected;
        this.waitingTaskCount = waitingTaskCount;
        this.expiredTaskCount = expiredTaskCount;
    }

    public Account2() {
        // Mask 1023 sets all ten bits, so every argument is replaced: empty strings, both
        // completed flags true, not selected and zero counts. The nulls passed here therefore
        // never reach the null checks.
        this(null, null, null, null, false, null, false, false, 0, 0, 1023);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean value) {
        selected = value;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public final int getWaitingTaskCount() {
        return waitingTaskCount;
    }

    public final int getExpiredTaskCount() {
        return expiredTaskCount;
    }

    public Account2(String id, String shortName, String name, String syncFieldsWorkId, boolean syncFieldsCompleted,
            String syncTasksWorkId, boolean syncTasksCompleted, boolean selected,  int waitingTaskCount, int expiredTaskCount,
            int mask) {
        // The bits follow parameter order: 1 id, 2 shortName, 4 name, 8 syncFieldsWorkId, 16
        // syncFieldsCompleted, 32 syncTasksWorkId, 64 syncTasksCompleted, 128 selected, 256
        // waitingTaskCount, 512 expiredTaskCount. A set bit swaps the argument for its default, so
        // strings become empty, completed flags become true, selected becomes false and counts
        // become 0.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : shortName,
                (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : syncFieldsWorkId,
                (mask & 16) != 0 ? true : syncFieldsCompleted, (mask & 32) != 0 ? "" : syncTasksWorkId,
                (mask & 64) != 0 ? true : syncTasksCompleted, (mask & 128) != 0 ? false : selected,
                (mask & 256) != 0 ? 0 : waitingTaskCount, (mask & 512) != 0 ? 0 : expiredTaskCount);
    }

    /**
     * Copy object with defaults
     */
    public static Account2 copyWithDefaults(Account2 account, String id, String shortName, String name,
            String syncFieldsWorkId, boolean syncFieldsCompleted, String syncTasksWorkId, boolean syncTasksCompleted,
            boolean selected,  int waitingTaskCount, int expiredTaskCount, int mask) {
        // The mask works the other way round from the constructor: a set bit keeps the account's
        // current value and a clear bit takes the argument. For example, mask 895 (1023 minus 128)
        // keeps every field except selected, which takes the passed value.
        return account.copy((mask & 1) != 0 ? account.id : id, (mask & 2) != 0 ? account.shortName : shortName,
                (mask & 4) != 0 ? account.name : name,
                (mask & 8) != 0 ? account.syncFieldsWorkId : syncFieldsWorkId,
                (mask & 16) != 0 ? account.syncFieldsCompleted : syncFieldsCompleted,
                (mask & 32) != 0 ? account.syncTasksWorkId : syncTasksWorkId,
                (mask & 64) != 0 ? account.syncTasksCompleted : syncTasksCompleted,
                (mask & 128) != 0 ? account.selected : selected,
                (mask & 256) != 0 ? account.waitingTaskCount : waitingTaskCount,
                (mask & 512) != 0 ? account.expiredTaskCount : expiredTaskCount);
    }

    /**
     * Copy account
     */
    public final Account2 copy(String id, String shortName, String name, String syncFieldsWorkId,
            boolean syncFieldsCompleted, String syncTasksWorkId, boolean syncTasksCompleted, boolean selected, int waitingTaskCount, int expiredTaskCount) {
        // Null strings throw here, so the result always has non-null strings; the receiver is left
        // unchanged.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(syncFieldsWorkId, "syncFieldsWorkId");
        Intrinsics.checkNotNullParameter(syncTasksWorkId, "syncTasksWorkId");
        return new Account2(id, shortName, name, syncFieldsWorkId, syncFieldsCompleted, syncTasksWorkId,
                syncTasksCompleted, selected, waitingTaskCount, expiredTaskCount);
    }


    /**
     * Compares all ten fields: strings through the null-aware areEqual, and booleans and counts
     * with ==. Two accounts with the same id but different selection or counts are therefore
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Account2) {
                Account2 other = (Account2) obj;
                if (Intrinsics.areEqual((Object) this.id, (Object) other.id)) {
                    if (Intrinsics.areEqual((Object) this.shortName, (Object) other.shortName)) {
                        if (Intrinsics.areEqual((Object) this.name, (Object) other.name)) {
                            if (Intrinsics.areEqual((Object) this.syncFieldsWorkId, (Object) other.syncFieldsWorkId)) {
                                if (this.syncFieldsCompleted == other.syncFieldsCompleted) {
                                    if (Intrinsics.areEqual((Object) this.syncTasksWorkId, (Object) other.syncTasksWorkId)) {
                                        if (this.syncTasksCompleted == other.syncTasksCompleted) {
                                            if (this.selected == other.selected) {
                                                if (waitingTaskCount == other.waitingTaskCount) {
                                                    if (expiredTaskCount == other.expiredTaskCount) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. A null string would contribute 0,
     * and each boolean contributes 1 when true and 0 when false.
     */
    @Override
    public int hashCode() {
        int hashCode;
        String str = this.id;
        int result = str != null ? str.hashCode() : 0;

        str = this.shortName;
        result = (result * 31) + (str != null ? str.hashCode() : 0);

        str = this.name;
        result = (result * 31) + (str != null ? str.hashCode() : 0);

        str = this.syncFieldsWorkId;
        result = (result * 31) + (str != null ? str.hashCode() : 0);

        hashCode = this.syncFieldsCompleted ? 1 : 0;
        result = (result * 31) + (hashCode != 0 ? 1 : hashCode);

        str = this.syncTasksWorkId;
        result = (result * 31) + (str != null ? str.hashCode() : 0);

        hashCode = this.syncTasksCompleted ? 1 : 0;
        result = (result * 31) + (hashCode != 0 ? 1 : hashCode);

        hashCode = this.selected ? 1 : 0;
        int result2 = hashCode != 0 ? 1 : hashCode;

        // Folds in selected, then waitingTaskCount, then expiredTaskCount, each after another
        // multiplication by 31.
        return (31 * ((31 * result) + result2) + this.waitingTaskCount) * 31 + this.expiredTaskCount;
    }

    @Override
    public String toString() {
        // Lists all ten fields in declaration order.
        return "Account(id=" + this.id + ", shortName=" + this.shortName + ", name=" + this.name
                + ", syncFieldsWorkId=" + this.syncFieldsWorkId + ", syncFieldsCompleted=" + this.syncFieldsCompleted
                + ", syncTasksWorkId=" + this.syncTasksWorkId + ", syncTasksCompleted=" + this.syncTasksCompleted
                + ", selected=" + this.selected + ", waitingTaskCount=" + this.waitingTaskCount
                + ", expiredTaskCount=" + this.expiredTaskCount + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Only these three strings are written, in this order, and createFromParcel reads them
        // back in the same order. The other seven fields are not carried, so a read-back account
        // has default sync values, is unselected and has zero counts.
        parcel.writeString(this.id);
        parcel.writeString(this.shortName);
        parcel.writeString(this.name);
    }

    public static final class AccountCreator implements Creator<Account2> {
        /**
         * The marker argument is ignored; CREATOR passes null.
         */
        public AccountCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Account2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            // A null read from the parcel becomes an empty string, so the constructor's null
            // checks cannot fail.
            if (id == null) {
                id = "";
            }
            String shortName = parcel.readString();
            if (shortName == null) {
                shortName = "";
            }
            String name = parcel.readString();
            if (name == null) {
                name = "";
            }
            // Mask 1016 sets every bit from 8 to 512, so id, shortName and name come from the
            // parcel and the other seven fields take their defaults.
            return new Account2(id, shortName, name, null, false, null, false, false, 0, 0, 1016);
        }

        @Override
        public Account2[] newArray(int i) {
            // Returns an array of the requested size with every slot null.
            return new Account2[i];
        }
    }

}
