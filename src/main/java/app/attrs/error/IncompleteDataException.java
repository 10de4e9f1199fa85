package app.attrs.error;

/** Thrown by MapperKt when an entry lacks a value the domain model requires (dose, fertilizer, technique). */
public final class IncompleteDataException extends IllegalStateException {

    public IncompleteDataException() {
        super("Incomplete data");
    }
}
