/*
 * Use case that looks up images for one field through the repository's findImageByField, with the
 * repository cast to IndexImageRepository. Callers fill a MutableImageIdParams through its setters
 * and pass it in; executeOnBackground reads the account id and field id from it.
 */
package app.usecase;

import app.data.repo.IndexImageRepository;
import app.norroria.marker.TaskMarkerG;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public class ImageIndexResetUseCase extends BaseUseCase {
  /**
   * Mutable holder built with the default constructor: accountId starts as null and fieldId as 0
   * until the setters run. Because hashCode depends on both fields, changing them after storing
   * the object in a hash-based collection changes its hash.
   */
  public static final class MutableImageIdParams {
    private String accountId;

    private long fieldId;

    public final String getAccountId() {
      return this.accountId;
    }

    public final long getFieldId() {
      return this.fieldId;
    }

    public final void setAccountId(String accountId) {
      this.accountId = accountId;
    }

    public final void setFieldId(long fieldId) {
      this.fieldId = fieldId;
    }

    /**
     * True for the same instance or another MutableImageIdParams with a null-safe equal accountId
     * and the same fieldId.
     */
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof app.usecase.ImageIndexResetUseCase.MutableImageIdParams) {
          app.usecase.ImageIndexResetUseCase.MutableImageIdParams mutableImageIdParams = (app.usecase.ImageIndexResetUseCase.MutableImageIdParams) obj;
          if (!Intrinsics.areEqual((Object) this.accountId, (Object) mutableImageIdParams.accountId) || this.fieldId != mutableImageIdParams.fieldId) {
            return false;
          }
        } else {
          return false;
        }
      }
      return true;
    }

    /**
     * The long is folded to an int by XORing its high and low halves: accountId null and fieldId
     * 1L<<32 gives 0*31 + 1 = 1.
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

  public ImageIndexResetUseCase(TaskMarkerG indexImageRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(indexImageRepository, "indexImageRepository");
    this.repository = indexImageRepository;
  }

  @Override
  public Object executeOnBackground(Object params, Continuation continuation) {
    // Any other parameter type makes this cast throw ClassCastException.
    app.usecase.ImageIndexResetUseCase.MutableImageIdParams imageIdParams = (app.usecase.ImageIndexResetUseCase.MutableImageIdParams) params;
    // accountId may still be null here if setAccountId was never called; the continuation is not
    // passed on.
    return ((IndexImageRepository) repository).findImageByField(imageIdParams.getAccountId(), imageIdParams.getFieldId());
  }
}
