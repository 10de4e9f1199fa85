/*
 * Lists three photo quality levels and parses a level from its exact constant name.
 */
package app.model.entity;

public enum PhotoQualityType {
    HIGH, AVERAGE, LOW;

    public static PhotoQualityType fromString(final String value) {
        return PhotoQualityType.valueOf(PhotoQualityType.class, value);
    }
}
