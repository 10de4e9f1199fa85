/*
 * Use case that fetches release notes for a given app version code from the release notes
 * repository. It passes the continuation through so the repository call may suspend.
 */
package app.usecase;

import app.domain.model.ReleaseNotesDomainModel;
import app.data.repo.ReleaseNotesRepository;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReleaseNotesUseCase extends BaseUseCase<@NotNull ReleaseNotesDomainModel, ReleaseNotesUseCase.Params> {

  public ReleaseNotesUseCase(@NotNull ReleaseNotesRepository releaseNotesRepository) {
    super();
    this.releaseNotesRepository = releaseNotesRepository;
  }

  @Override
  public @Nullable Object executeOnBackground(Params params, @NotNull Continuation<? super ReleaseNotesDomainModel> continuation) {
    // The int version code is forwarded as is; no range check happens here, so zero or negative
    // codes reach the repository unchanged.
    return releaseNotesRepository.getReleaseNotes(params.getVersionCode(), continuation);
  }

  /**
   * Holds the single version code input, a primitive int that cannot be null.
   */
  public static final class Params {
    private final int versionCode;

    public Params(int versionCode) {
      this.versionCode = versionCode;
    }

    public int getVersionCode() {
      return versionCode;
    }
  }

  private final ReleaseNotesRepository releaseNotesRepository;
}
