package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class which represents the entity that is used in the domain layer. It's used to interact with
 * the application logic.
 *
 * @property syncSessionId - synchronization session identifier
 * @property tagSyncInitial - synchronization session tag
 * @property success - indicate whether synchronization was successful
 */
public final class RunSyncResultDomainModel {
    /**
     * Constructor for data class which represents the entity that is used in the domain layer. It's used to interact with
     * the application logic. Creates an object with default values.
     */
    public RunSyncResultDomainModel() {this((String) null, (String) null, false, 7);}

    /**
     * Both strings must be non-null. Success may take either value.
     */
    public RunSyncResultDomainModel(String syncSessionId, String tagSyncInitial, boolean success) {
        Intrinsics.checkParameterIsNotNull(syncSessionId, "syncSessionId");
        Intrinsics.checkParameterIsNotNull(tagSyncInitial, "tagSyncInitial");
        this.syncSessionId = syncSessionId;
        this.tagSyncInitial = tagSyncInitial;
        this.success = success;
    }

    // Bits of defaultMask select the arguments that take their default values.
    public RunSyncResultDomainModel(String syncSessionId, String tagSyncInitial, boolean success, int defaultMask) {
        // Defaults are substituted before delegating, so a set bit turns a null string into an
        // empty one. Mask 7, used by the no-argument constructor, gives two empty strings and
        // success false.
        this((defaultMask & 1) != 0 ? "" : syncSessionId, (defaultMask & 2) != 0 ? "" : tagSyncInitial, (defaultMask & 4) != 0 ? false : success);
    }

    /**
     * This field has no getter. It is read only by equals, hashCode and toString.
     */
    private final String syncSessionId;
    /**
     * @return the synchronization session tag
     */
    public final String getTagSyncInitial() {
        return this.tagSyncInitial;
    }

    private final String tagSyncInitial;
    /**
     * @return indicate whether synchronization was successful
     */
    public final boolean getSuccess() {
        return this.success;
    }

    private final boolean success;

    /**
     * Two results are equal only when both strings and the success flag match.
     */
    @Override
	public boolean equals(Object other) {if (this != other) {if (other instanceof RunSyncResultDomainModel) {RunSyncResultDomainModel another = (RunSyncResultDomainModel) other; if (Intrinsics.areEqual((Object) this.syncSessionId, (Object) another.syncSessionId) && Intrinsics.areEqual((Object) this.tagSyncInitial, (Object) another.tagSyncInitial) && this.success == another.success) return true; else return false;} else return false;} else return true;}

    @Override
	public int hashCode() {return (((((this.syncSessionId != null ? this.syncSessionId.hashCode() : 0) * 31) + (this.tagSyncInitial != null ? this.tagSyncInitial.hashCode() : 0)) * 31 + (this.success ? 1 : 0)));}

    @Override
	public String toString() {return new StringBuilder().append("RunSyncResultDomainModel(").append("syncSessionId=").append(this.syncSessionId).append(", ").append("tagSyncInitial=").append(this.tagSyncInitial).append(", ").append("success=").append(this.success).append(")").toString();}

}
