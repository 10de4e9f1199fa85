package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Data class which represents the entity that is used in the domain layer. It's used to interact with
 * the application logic.
 *
 * @property text - the text of the help request
 * @property id - identifier
 * @property images - the list of uploaded images
 */
public final class HelpRequestDomainModel {
    public HelpRequestDomainModel(String text, String id, List<String> images) {
        // All three arguments must be non-null. An empty text or an empty image list is still
        // accepted.
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(images, "images");
        this.text = text;
        this.id = id;
        this.images = images;
    }

    /**
     * @return the text of the help request
     */
    public final String getText() {
        return this.text;
    }

    private final String text;
    /**
     * @return identifier
     */
    public final String getId() {
        return this.id;
    }

    private final String id;
    /**
     * @return the list of uploaded images
     */
    public final List<String> getImages() {
        return this.images;
    }

    private final List<String> images;

    /**
     * Images are compared as lists, so the same images in a different order make two requests
     * unequal.
     */
    @Override
	public boolean equals(Object other) {if (this != other) {if (other instanceof HelpRequestDomainModel) {HelpRequestDomainModel another = (HelpRequestDomainModel) other; if (Intrinsics.areEqual((Object) this.text, (Object) another.text) && Intrinsics.areEqual((Object) this.id, (Object) another.id) && Intrinsics.areEqual(this.images, another.images)) return true; else return false;} else return false;} else return true;}

    /**
     * The hash is built as (text * 31 + id) * 31 + images, over the same fields that equals
     * compares.
     */
    @Override
	public int hashCode() {return ((((this.text != null ? this.text.hashCode() : 0) * 31) + (this.id != null ? this.id.hashCode() : 0)) * 31 + (this.images != null ? this.images.hashCode() : 0));}

    @Override
	public String toString() {return new StringBuilder().append("HelpRequestDomainModel(").append("text=").append(this.text).append(", ").append("id=").append(this.id).append(", ").append("images=").append(this.images).append(")").toString();}

}
