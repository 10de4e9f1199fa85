package app.domain.model;

/**
 * Data class which represents the entity that is used in the domain layer. It's used to interact with
 * the application logic.
 *
 * @property photoQuality - the photo quality
 * @property cloud - percentage of cloud on field
 * @property allSources - flag for loading all sources
 * @property notifications - flag for notifications
 */
public final class SettingsDomainModel {
    /**
     * There are no range checks: photoQuality and cloud are stored exactly as given.
     */
    public SettingsDomainModel(int photoQuality, double cloud, boolean allSources, boolean notifications) {
        this.photoQuality = photoQuality;
        this.cloud = cloud;
        this.allSources = allSources;
        this.notifications = notifications;
    }

    /**
     * @return the photo quality
     */
    public final int getPhotoQuality() {
        return this.photoQuality;
    }

    private int photoQuality;
    /**
     * @return percentage of cloud on field
     */
    public final double getCloud() {
        return this.cloud;
    }

    private double cloud;
    /**
     * @return flag for loading all sources
     */
    public final boolean getAllSources() {
        return this.allSources;
    }

    private boolean allSources;
    /**
     * @return flag for notifications
     */
    public final boolean getNotifications() {
        return this.notifications;
    }

    private boolean notifications;

    /**
     * Cloud is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The
     * boxed Double hash agrees with this.
     */
    @Override
	public boolean equals(Object other) {if (this != other) {if (other instanceof SettingsDomainModel) {SettingsDomainModel another = (SettingsDomainModel) other; if (this.photoQuality == another.photoQuality && Double.compare(this.cloud, another.cloud) == 0 && this.allSources == another.allSources && this.notifications == another.notifications) return true; else return false;} else return false;} else return true;}

    /**
     * For example, quality 2, cloud 0.0 and both flags false give ((2 * 31 + 0) * 31 + 0) * 31 + 0
     * = 59582.
     */
    @Override
	public int hashCode() {return ((((this.photoQuality * 31) + ((Double) this.cloud).hashCode()) * 31 + (this.allSources ? 1 : 0)) * 31 + (this.notifications ? 1 : 0));}

    @Override
	public String toString() {return new StringBuilder().append("SettingsDomainModel(").append("photoQuality=").append(this.photoQuality).append(", ").append("cloud=").append(this.cloud).append(", ").append("allSources=").append(this.allSources).append(", ").append("notifications=").append(this.notifications).append(")").toString();}

}
