/*
 * Use case with no input that reads the current settings from the settings repository and returns
 * them as a SettingsDomainModel.
 */
package app.usecase;

import app.domain.model.SettingsDomainModel;
import app.domain.repository.SettingsRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetSettingsUseCase extends BaseUseCase<@NotNull SettingsDomainModel, @NotNull Unit> {

  public GetSettingsUseCase(@NotNull SettingsRepository settingsRepository) {
    super();
    this.settingsRepository = settingsRepository;
  }

  @Nullable
  @Override
  public Object executeOnBackground(@NotNull Unit unit, @NotNull Continuation<? super SettingsDomainModel> continuation) {
    // getSettings is called without the continuation, and the repository's value is returned as it
    // stands.
    return settingsRepository.getSettings();
  }

  private final SettingsRepository settingsRepository;
}
