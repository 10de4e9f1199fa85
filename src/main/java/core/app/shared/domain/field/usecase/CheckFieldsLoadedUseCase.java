package core.app.shared.domain.field.usecase;

import app.domain.repository.FieldRepository;

/** The use case that reads whether the fields are loaded; the body is GetFieldsUseCase. */
public final class CheckFieldsLoadedUseCase extends app.usecase.GetFieldsUseCase {
    public CheckFieldsLoadedUseCase(FieldRepository fieldRepository) {
        super(fieldRepository);
    }
}
