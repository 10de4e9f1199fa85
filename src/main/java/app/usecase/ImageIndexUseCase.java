/*
 * Use case that fetches the images of one field for an account through the repository's
 * getFieldImages, with the repository cast to IndexImageRepository. Callers pass an ImageIdParams
 * built with a non-null account id and a field id; executeOnBackground unpacks both and forwards
 * them.
 */
package app.usecase;

import app.data.repo.IndexImageRepository;
import app.norroria.marker.TaskMarkerG;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ImageIndexUseCase extends BaseUseCase {
  /**
   * Immutable pair of account id and field id; equality and hash use both.
   */
  public static final class ImageIdParams {
    private final String accountId;

    private final long fieldId;

    public final String getAccountId() {
      return this.accountId;
    }

    public final long getFieldId() {
      return this.fieldId;
    }

    /**
     * A null accountId throws here; fieldId accepts any long, including 0 and negatives.
     */
    public ImageIdParams(String accountId, long fieldId) {
      Intrinsics.checkParameterIsNotNull(accountId, "accountId");
      this.accountId = accountId;
      this.fieldId = fieldId;
    }

    /**
     * Equal when the same instance, or another ImageIdParams with equal accountId and the same
     * fieldId.
     */
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof app.usecase.ImageIndexUseCase.ImageIdParams) {
          app.usecase.ImageIndexUseCase.ImageIdParams imageIdParams = (app.usecase.ImageIndexUseCase.ImageIdParams) obj;
          if (!Intrinsics.areEqual((Object) this.accountId, (Object) imageIdParams.accountId) || this.fieldId != imageIdParams.fieldId) {
            return false;
          }
        } else {
          return false;
        }
      }
      return true;
    }

    /**
     * hash(accountId)*31 plus fieldId folded by XORing its halves: fieldId 5 adds 5, fieldId
     * (1L<<32)+2 adds 3.
     */
    public int hashCode() {
      String str = this.accountId;
      return ((str != null ? str.hashCode() : 0) * 31) + ((int) (this.fieldId ^ (this.fieldId >>> 32)));
    }

    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Params(accountId=");
      sb.append(this.accountId);
      sb.append(", fieldId=");
      sb.append(this.fieldId);
      sb.append(")");
      return sb.toString();
    }
  }

  private final TaskMarkerG repository;

  public ImageIndexUseCase(TaskMarkerG indexImageRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(indexImageRepository, "indexImageRepository");
    this.repository = indexImageRepository;
  }

  @Override
  public Object executeOnBackground(Object params, Continuation continuation) {
    // Any other parameter type makes this cast throw ClassCastException.
    app.usecase.ImageIndexUseCase.ImageIdParams imageIdParams = (app.usecase.ImageIndexUseCase.ImageIdParams) params;
    // Only the two ids are forwarded; the continuation is not passed to getFieldImages.
    return ((IndexImageRepository) repository).getFieldImages(imageIdParams.getAccountId(), imageIdParams.getFieldId());
  }
}
