package core.app.shared.domain.field.usecase;

import app.norroria.marker.TaskMarkerD;

/** The use case that reads a page of fields with their index images; the body is FieldPageSizeUseCase. */
public final class GetPagedFieldsWithIndexImageUseCase extends app.usecase.FieldPageSizeUseCase {
    public GetPagedFieldsWithIndexImageUseCase(TaskMarkerD fieldRepository) {
        super(fieldRepository);
    }
}
