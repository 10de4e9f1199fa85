package core.app.shared.domain.field.usecase;

import app.norroria.marker.TaskMarkerD;

/** The use case that reads a page of field summaries; the body is FieldPageUseCase. */
public final class GetPagedFieldShortsUseCase extends app.usecase.FieldPageUseCase {
    public GetPagedFieldShortsUseCase(TaskMarkerD fieldRepository) {
        super(fieldRepository);
    }
}
