/*
 * Holds one settings record made of an id, a photo quality, a double cloud value and two flags for
 * sources and notifications. Changed copies go through copy$default, which fills the masked
 * positions from the current record before calling copy. Only the id is null-checked, and the
 * numeric fields accept any value.
 */
package ru.ralvovia.digitalagro.core.data.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class Settings {
    private final String id;
    private int photoQuality;
    private final double cloud;
    private final boolean sources;
    private final boolean notifications;

    public final Settings copy(String id, int photoQuality, double cloud, boolean sources, boolean notifications) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new Settings(id, photoQuality, cloud, sources, notifications);
    }

    // Each set bit of mask keeps the settings' current value for the matching argument
    public static Settings copy$default(Settings settings, String id, int photoQuality, double cloud, boolean sources, boolean notifications, int mask) {
        // Bit 1 maps to id, 2 to photoQuality, 4 to cloud, 8 to sources and 16 to notifications.
        // For example, mask 29 (1+4+8+16) keeps every field except photoQuality, so only the
        // passed quality changes.
        if ((mask & 1) != 0) {
            id = settings.id;
        }

        if ((mask & 2) != 0) {
            photoQuality = settings.photoQuality;
        }

        if ((mask & 4) != 0) {
            cloud = settings.cloud;
        }

        if ((mask & 8) != 0) {
            sources = settings.sources;
        }

        if ((mask & 16) != 0) {
            notifications = settings.notifications;
        }

        return settings.copy(id, photoQuality, cloud, sources, notifications);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Settings(id=").append(this.id).append(", photoQuality=").append(this.photoQuality).append(", cloud=").append(this.cloud).append(", sources=").append(this.sources).append(", notifications=").append(this.notifications).append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String value = this.id;
        int result = ((value != null ? value.hashCode() : 0) * 31 + this.photoQuality) * 31;
        // The double is hashed by its bit pattern, which matches the Double.compare test in
        // equals.
        long cloudBits = Double.doubleToLongBits(this.cloud);
        // Each flag adds 1 when true and 0 when false.
        result = ((result + (int) (cloudBits ^ cloudBits >>> 32)) * 31 + (this.sources ? 1 : 0)) * 31;
        return result + (this.notifications ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Settings) {
                Settings settings = (Settings) other;
                // Unlike ==, Double.compare treats NaN as equal to NaN and tells 0.0 apart from
                // -0.0, which keeps equals consistent with the bit-based hash.
                if (Intrinsics.areEqual(this.id, settings.id) && this.photoQuality == settings.photoQuality && Double.compare(this.cloud, settings.cloud) == 0 && this.sources == settings.sources && this.notifications == settings.notifications) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final double getCloud() {
        return this.cloud;
    }

    public final boolean getNotifications() {
        return this.notifications;
    }

    public final int getPhotoQuality() {
        return this.photoQuality;
    }

    public final boolean getSources() {
        return this.sources;
    }

    public final String getId() {
        return this.id;
    }

    public Settings(String id, int photoQuality, double cloud, boolean sources, boolean notifications) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.photoQuality = photoQuality;
        this.cloud = cloud;
        this.sources = sources;
        this.notifications = notifications;
    }
}
