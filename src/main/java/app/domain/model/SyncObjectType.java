/*
 * Lists the eleven sync object kinds and maps a constant's exact name back to the constant.
 */
package app.domain.model;

public enum SyncObjectType {
    DICTIONARY,
    ACCOUNT,
    FIELDS,
    ORGANIZATION,
    TASKS_INSPECTIONS,
    TASKS_FERTILIZATIONS,
    TASKS_PLANT_PROTECTIONS,
    TASKS_SOWING,
    TASKS_THRASHING,
    TASKS_NORRORIA,
    TASKS_OTHER;

    /**
     * The lookup is case-sensitive: an unknown name throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static SyncObjectType fromName(String name) {
        return Enum.valueOf(SyncObjectType.class, name);
    }
}
