package core.app.shared.domain.field.usecase;

import app.norroria.marker.TaskMarkerG;

/** The use case that reads the latest index image of a field; the body is ImageIndexResetUseCase. */
public final class GetLastIndexImageUseCase extends app.usecase.ImageIndexResetUseCase {
    public GetLastIndexImageUseCase(TaskMarkerG indexImageRepository) {
        super(indexImageRepository);
    }
}
