package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class which represents the entity that is used in the domain layer. It's used to interact with
 * the application logic.
 *
 * @property name - version name of the release
 * @property description - version description of the release
 */
public final class ReleaseNoteDomainModel {
    /**
     * Constructor for data class which represents the entity that is used in the domain layer. It's used to interact with
     * the application logic. Creates an object with empty string value.
     */
    public ReleaseNoteDomainModel() {this("", "");}

    /**
     * Both strings must be non-null. The no-argument constructor passes empty strings rather than
     * null.
     */
    public ReleaseNoteDomainModel(String name, String description) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(description, "description");
        this.name = name;
        this.description = description;
    }

    /**
     * @return version name of the release
     */
    public final String getName() {
        return this.name;
    }

    private final String name;
    /**
     * @return version description of the release
     */
    public final String getDescription() {
        return this.description;
    }

    private final String description;

    /**
     * Two notes are equal only when name and description match exactly, including letter case.
     */
    @Override
	public boolean equals(Object other) {if (this != other) {if (other instanceof ReleaseNoteDomainModel) {ReleaseNoteDomainModel another = (ReleaseNoteDomainModel) other; if (Intrinsics.areEqual((Object) this.name, (Object) another.name) && Intrinsics.areEqual((Object) this.description, (Object) another.description)) return true; else return false;} else return false;} else return true;}

    /**
     * For example, name "a" and description "b" give 97 * 31 + 98 = 3105.
     */
    @Override
	public int hashCode() {return (((this.name != null ? this.name.hashCode() : 0) * 31) + (this.description != null ? this.description.hashCode() : 0));}

    @Override
	public String toString() {return new StringBuilder().append("ReleaseNoteDomainModel(").append("name=").append(this.name).append(", ").append("description=").append(this.description).append(")").toString();}

}
