/*
 * Use case with no input that asks the field repository whether fields are loaded and returns its
 * CheckFieldsLoadedDomainModel.
 */
package app.usecase;

import app.domain.model.CheckFieldsLoadedDomainModel;
import app.domain.repository.FieldRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GetFieldsUseCase extends BaseUseCase<@NotNull CheckFieldsLoadedDomainModel, @NotNull Unit> {

  public GetFieldsUseCase(@NotNull FieldRepository fieldRepository) {
    super();
    this.fieldRepository = fieldRepository;
  }

  @Override
  public @Nullable Object executeOnBackground(@NotNull Unit unit, @NotNull Continuation<? super CheckFieldsLoadedDomainModel> continuation) {
    // Passes the caller's continuation through, so the repository may suspend. Whatever it
    // returns, a value or a suspension marker, is returned unchanged.
    return fieldRepository.checkFieldsLoaded(continuation);
  }

  private final FieldRepository fieldRepository;
}
