package core.app.shared.domain.field.usecase;

import app.norroria.marker.TaskMarkerD;

/** The use case that reads one field by its id; the body is FieldByIdUseCase. */
public final class GetFieldUseCase extends app.usecase.FieldByIdUseCase {
    public GetFieldUseCase(TaskMarkerD fieldRepository) {
        super(fieldRepository);
    }
}
