/*
 * Value holder for a help request made of an id, its text and a list of image strings, all three
 * required non-null by the constructor. Equality and hash cover every field. The list is compared
 * with List.equals, so the same images in a different order make a different request.
 */
package ru.ralvovia.digitalagro.core.data.db.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HelpRequest {
    private final String id;
    private final String text;
    private final List<String> images;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HelpRequest(id=").append(this.id).append(", text=").append(this.text).append(", images=").append(this.images).append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String value = this.id;
        int imagesHash = 0;
        // The id hash is multiplied by 31, the text hash is added, the sum is multiplied by 31
        // again, and the list hash is added last.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.text;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        List<String> images = this.images;
        if (images != null) {
            imagesHash = images.hashCode();
        }

        return result + imagesHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HelpRequest) {
                HelpRequest request = (HelpRequest) other;
                if (Intrinsics.areEqual(this.id, request.id) && Intrinsics.areEqual(this.text, request.text) && Intrinsics.areEqual(this.images, request.images)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final List<String> getImages() {
        return this.images;
    }

    public final String getId() {
        return this.id;
    }

    public final String getText() {
        return this.text;
    }

    public HelpRequest(String id, String text, List<String> images) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(images, "images");
        this.id = id;
        this.text = text;
        // The list reference is kept as passed and is returned by getImages, so later changes to
        // its contents change the results of equals and hashCode.
        this.images = images;
    }
}
