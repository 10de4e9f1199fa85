/*
 * Use case that loads a page of field summaries for an account through the repository's
 * loadFieldSummaries, with the repository cast to FieldRepositoryImpl. Callers pack account id,
 * page size and offset into PagedFieldParams; executeOnBackground unpacks them and forwards them
 * with the continuation.
 */
package app.usecase;

import app.data.repo.FieldRepositoryImpl;
import app.norroria.marker.TaskMarkerD;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public class FieldPageUseCase extends BaseUseCase {
  /**
   * Immutable value holder whose equals and hashCode cover all three fields.
   */
  public static final class PagedFieldParams {
    /**
     * Not checked for null in the constructor; the helpers below cope with null.
     */
    private final String accountId;

    private final int pageSize;

    private final int offset;

    public final String getAccountId() {
      return this.accountId;
    }

    public final int getOffset() {
      return this.offset;
    }

    public final int getPageSize() {
      return this.pageSize;
    }

    public PagedFieldParams(String accountId, int pageSize, int offset) {
      this.accountId = accountId;
      this.pageSize = pageSize;
      this.offset = offset;
    }

    /**
     * Same instance counts as equal; otherwise the other must be a PagedFieldParams with null-safe
     * equal accountId and matching pageSize and offset.
     */
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof app.usecase.FieldPageUseCase.PagedFieldParams) {
          app.usecase.FieldPageUseCase.PagedFieldParams pagedFieldParams = (app.usecase.FieldPageUseCase.PagedFieldParams) obj;
          if (!Intrinsics.areEqual((Object) this.accountId, (Object) pagedFieldParams.accountId) || this.pageSize != pagedFieldParams.pageSize || this.offset != pagedFieldParams.offset) {
            return false;
          }
        } else {
          return false;
        }
      }
      return true;
    }

    /**
     * Multiplier-31 fold with null accountId as 0: null, pageSize 5, offset 15 gives
     * (0*31+5)*31+15 = 170.
     */
    public int hashCode() {
      String str = this.accountId;
      return ((((str != null ? str.hashCode() : 0) * 31) + this.pageSize) * 31) + this.offset;
    }

    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Params(accountId=");
      sb.append(this.accountId);
      sb.append(", pageSize=");
      sb.append(this.pageSize);
      sb.append(", offset=");
      sb.append(this.offset);
      sb.append(")");
      return sb.toString();
    }
  }

  private final TaskMarkerD repository;

  public FieldPageUseCase(TaskMarkerD fieldRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(fieldRepository, "fieldRepository");
    this.repository = fieldRepository;
  }

  @Override
  public Object executeOnBackground(Object params, Continuation continuation) {
    // Any other parameter type makes this cast throw ClassCastException.
    app.usecase.FieldPageUseCase.PagedFieldParams pagedFieldParams = (app.usecase.FieldPageUseCase.PagedFieldParams) params;
    // Passed in accountId, pageSize, offset order, followed by the continuation.
    return ((FieldRepositoryImpl) repository).loadFieldSummaries(pagedFieldParams.getAccountId(), pagedFieldParams.getPageSize(), pagedFieldParams.getOffset(), continuation);
  }
}
