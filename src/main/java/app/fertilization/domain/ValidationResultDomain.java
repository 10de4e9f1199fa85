package app.fertilization.domain;

/** Check of a fertilizer form: valid, rate missing, and the application method found. */
public final class ValidationResultDomain {
    private final boolean success;
    private final boolean rateInvalid;
    private final Integer methodId;
    private final String methodName;

    public ValidationResultDomain(boolean success, boolean rateInvalid, Integer methodId, String methodName) {
        this.success = success;
        this.rateInvalid = rateInvalid;
        this.methodId = methodId;
        this.methodName = methodName;
    }

    /** Bits 1, 2, 4 and 8 of mask give the matching argument its default (false or null). */
    public ValidationResultDomain(boolean success, boolean rateInvalid, Integer methodId, String methodName, int mask) {
        this((mask & 1) == 0 && success, (mask & 2) == 0 && rateInvalid, (mask & 4) != 0 ? null : methodId, (mask & 8) != 0 ? null : methodName);
    }

    public final boolean isSuccess() {
        return success;
    }

    public final boolean isRateInvalid() {
        return rateInvalid;
    }

    public final Integer getMethodId() {
        return methodId;
    }

    public final String getMethodName() {
        return methodName;
    }

    /** The application method's name from the "ways to make" dictionary; null when it is missing. */
    public final String getWaysToMake() {
        return methodName;
    }
}
