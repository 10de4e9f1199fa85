/*
 * Loads a photo list from the photo repository by one filter chosen from Params: a task id, a
 * field id or a point id. Params fills its filters through a bitmask of defaults.
 * executeOnBackground tests the filters one at a time and falls back to an empty list when none is
 * usable.
 */
package app.usecase;

import app.domain.model.PhotoDomain;
import app.data.repo.PhotoRepository;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoListUseCase extends BaseUseCase<@NotNull List<PhotoDomain>, PhotoListUseCase.Params> {

  public PhotoListUseCase(@NotNull PhotoRepository photoRepository) {
    super();
    this.photoRepository = photoRepository;
  }

  @Override
  public @Nullable Object executeOnBackground(Params params, @NotNull Continuation<? super List<PhotoDomain>> continuation) {
    // The first usable filter wins: task, then field, then point.
    if (!(params.getTaskId() == null || StringsKt.isBlank(params.getTaskId()))) {
      return photoRepository.getPhotosByTaskId(params.getTaskId());
    }
    // A field id counts only when positive: with taskId blank and fieldId 0 or -3, control moves
    // on to pointId.
    if (params.getFieldId() != null && params.getFieldId() > 0) {
      return photoRepository.getPhotosById(params.getFieldId());
    }
    if (!(params.getPointId() == null || StringsKt.isBlank(params.getPointId()))) {
      return photoRepository.getPhotosByPointId(params.getPointId());
    }
    // Reached when all three filters are null, blank or non-positive, as with the no-argument
    // Params.
    return EmptyList.INSTANCE;
  }

  public static final class Params {
    private final String taskId;
    private final Long fieldId;
    private final String pointId;

    // Bits 1, 2 and 4 of defaults leave taskId, fieldId and pointId unset.
    public Params(String taskId, Long fieldId, String pointId, int defaults) {
      // For example, defaults 5 keeps only fieldId, since bits 1 and 4 null out taskId and
      // pointId.
      this.taskId = (defaults & 1) != 0 ? null : taskId;
      this.fieldId = (defaults & 2) != 0 ? null : fieldId;
      this.pointId = (defaults & 4) != 0 ? null : pointId;
    }

    public Params() {
      // 7 is 1 | 2 | 4, so all three filters come out null whatever is passed.
      this(null, null, null, 7);
    }

    public String getTaskId() {
      return taskId;
    }

    public Long getFieldId() {
      return fieldId;
    }

    public String getPointId() {
      return pointId;
    }
  }

  private final PhotoRepository photoRepository;
}
