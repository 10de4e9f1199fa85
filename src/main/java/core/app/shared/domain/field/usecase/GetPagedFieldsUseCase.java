package core.app.shared.domain.field.usecase;

import app.norroria.marker.TaskMarkerD;

/** The use case that reads a page of fields; the body is FieldPageCountUseCase. */
public final class GetPagedFieldsUseCase extends app.usecase.FieldPageCountUseCase {
    public GetPagedFieldsUseCase(TaskMarkerD fieldRepository) {
        super(fieldRepository);
    }
}
