package app.domain.model;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Data class which represents the entity that is used in the domain layer. It's used to interact with
 * the application logic.
 *
 * @property id - version id of whole the release
 * @property versionCode - version code of whole the release
 * @property notes - notes of the release
 */
public final class ReleaseNotesDomainModel {
    /**
     * Constructor for data class which represents the entity that is used in the domain layer. It's used to interact with
     * the application logic. Creates an object with default values.
     */
    public ReleaseNotesDomainModel() {this(0, 0, EmptyList.INSTANCE);}

    /**
     * Notes must be non-null. Id and versionCode accept any int. The no-argument constructor uses
     * 0, 0 and an empty list.
     */
    public ReleaseNotesDomainModel(int id, int versionCode, List<ReleaseNoteDomainModel> notes) {
        Intrinsics.checkParameterIsNotNull(notes, "notes");
        this.id = id;
        this.versionCode = versionCode;
        this.notes = notes;
    }

    /**
     * Id and versionCode have no getters. They only affect equals, hashCode and toString.
     */
    private final int id;
    private final int versionCode;
    /**
     * @return version notes of whole the release
     */
    public final List<ReleaseNoteDomainModel> getNotes() {
        return this.notes;
    }

    private final List<ReleaseNoteDomainModel> notes;

    @Override
	public boolean equals(Object other) {if (this != other) {if (other instanceof ReleaseNotesDomainModel) {ReleaseNotesDomainModel another = (ReleaseNotesDomainModel) other; if (this.id == another.id && this.versionCode == another.versionCode && Intrinsics.areEqual(this.notes, another.notes)) return true; else return false;} else return false;} else return true;}

    /**
     * For example, id 2, versionCode 5 and an empty list give (2 * 31 + 5) * 31 + 1 = 2078,
     * because an empty list hashes to 1.
     */
    @Override
	public int hashCode() {return ((this.id * 31 + this.versionCode) * 31 + (this.notes != null ? this.notes.hashCode() : 0));}

    @Override
	public String toString() {return new StringBuilder().append("ReleaseNotesDomainModel(").append("id=").append(this.id).append(", ").append("versionCode=").append(this.versionCode).append(", ").append("notes=").append(this.notes).append(")").toString();}

}
