/*
 * Bundles one Field2 with its list of IndexImage2 entries, with equality, hashing and text over
 * both. Only the field has a getter.
 */
package ru.ralvovia.digitalagro.core.data.db.model.field;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.ralvovia.digitalagro.core.data.db.model.index.IndexImage2;

public final class FieldWithIndexImage {
    private final Field2 field;

    private final List<IndexImage2> indexImages;

    /**
     * Both arguments must be non-null, and the list reference is kept as passed.
     */
    public FieldWithIndexImage(Field2 field, List<IndexImage2> indexImages) {
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(indexImages, "indexImages");
        this.field = field;
        this.indexImages = indexImages;
    }

    public final Field2 getField() {
        return this.field;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FieldWithIndexImage) {
                FieldWithIndexImage that = (FieldWithIndexImage)other;
                // Equality delegates to Field2.equals, which compares all ten field values, and to
                // ordered element-by-element list equality.
                if (Intrinsics.areEqual(this.field, that.field) && Intrinsics.areEqual(this.indexImages, that.indexImages)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes the field hash times 31 plus the list hash. A field hashing to h with an empty
     * image list gives h*31 + 1.
     */
    @Override
    public int hashCode() {
        Field2 value = this.field;
        int imagesHash = 0;
        int result;
        if (value != null) {
            result = ((Object)value).hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        List<IndexImage2> list = this.indexImages;
        if (list != null) {
            imagesHash = list.hashCode();
        }

        return result + imagesHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FieldWithIndexImage(field=");
        builder.append(this.field);
        builder.append(", indexImages=");
        builder.append(this.indexImages);
        builder.append(")");
        return builder.toString();
    }
}
