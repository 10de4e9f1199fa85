/*
 * Immutable record of an employee's string id and three name parts. The constructor stores them
 * unchanged and the getters return them, with nothing checked or defaulted.
 */
package app.domain.model.entity;

/** An employee (task executor) as MapperKt reads it. */
public final class Employee {
    private final String id;
    private final String firstName;
    private final String lastName;
    private final String middleName;

    /**
     * The name parts come in first, last, middle order, the same order Account's constructor uses.
     */
    public Employee(String id, String firstName, String lastName, String middleName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }
}
