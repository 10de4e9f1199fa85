/*
 * Use case that fetches one field by numeric id through the repository's getField, with the
 * repository cast to FieldRepositoryImpl.
 */
package app.usecase;

import app.data.repo.FieldRepositoryImpl;
import app.norroria.marker.TaskMarkerD;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public class FieldByIdUseCase extends BaseUseCase {

  private final TaskMarkerD repository;

  public FieldByIdUseCase(TaskMarkerD fieldRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(fieldRepository, "fieldRepository");
    this.repository = fieldRepository;
  }

  @Override
  public Object executeOnBackground(Object id, Continuation continuation) {
    // Any Number is accepted and widened or truncated to long: Integer 7 becomes 7L, while Double
    // 7.9 becomes 7L.
    long j = ((Number) id).longValue();
    return ((FieldRepositoryImpl) repository).getField(j);
  }
}
