/*
 * Immutable pair of two flags, completed and saved, used as the result of saving answers; two
 * instances are equal exactly when both flags match.
 */
package app.mobile.client.feature.inspection.di.saveresult;

public final class SaveAnswersResultDomainModel {
    private final boolean completed;
    private final boolean saved;

    /**
     * The no-argument form yields a result with both flags false.
     */
    public SaveAnswersResultDomainModel() {
        this(false, false);
    }

    public SaveAnswersResultDomainModel(boolean completed, boolean saved) {
        this.completed = completed;
        this.saved = saved;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SaveAnswersResultDomainModel) {
                SaveAnswersResultDomainModel that = (SaveAnswersResultDomainModel) other;
                return this.completed == that.completed && this.saved == that.saved;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int completedHash = this.completed ? 1 : 0;

        // The hash is completed*31 + saved, so the four combinations map to 0, 1, 31 and 32; for
        // example completed=true, saved=false gives 31.
        int result = completedHash * 31;
        int savedHash = this.saved ? 1 : 0;

        return result + savedHash;
    }

    @Override
    public String toString() {
        boolean completedValue = this.completed;
        boolean savedValue = this.saved;
        return "SaveAnswersResultDomainModel(completed=" + completedValue + ", saved=" + savedValue + ")";
    }
}
