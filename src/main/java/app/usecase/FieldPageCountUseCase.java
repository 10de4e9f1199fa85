/*
 * Use case that loads one page of fields for an account through the repository's loadFields, with
 * the repository cast to FieldRepositoryImpl. Callers pack the account id, page size and offset
 * into a PagedFieldRangeParams value; executeOnBackground unpacks it and forwards all three plus
 * the continuation.
 */
package app.usecase;

import app.data.repo.FieldRepositoryImpl;
import app.norroria.marker.TaskMarkerD;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public class FieldPageCountUseCase extends BaseUseCase {
  /**
   * Immutable value holder whose equality and hash cover all three fields, so two instances built
   * with the same arguments compare equal.
   */
  public static final class PagedFieldRangeParams {
    /**
     * Not null-checked, so it may be null; equals and hashCode handle that.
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

    public PagedFieldRangeParams(String accountId, int pageSize, int offset) {
      this.accountId = accountId;
      this.pageSize = pageSize;
      this.offset = offset;
    }

    /**
     * Same instance is equal at once; otherwise the other must be a PagedFieldRangeParams with a
     * null-safe equal accountId and identical pageSize and offset.
     */
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof app.usecase.FieldPageCountUseCase.PagedFieldRangeParams) {
          app.usecase.FieldPageCountUseCase.PagedFieldRangeParams pagedFieldRangeParams = (app.usecase.FieldPageCountUseCase.PagedFieldRangeParams) obj;
          if (!Intrinsics.areEqual((Object) this.accountId, (Object) pagedFieldRangeParams.accountId) || this.pageSize != pagedFieldRangeParams.pageSize || this.offset != pagedFieldRangeParams.offset) {
            return false;
          }
        } else {
          return false;
        }
      }
      return true;
    }

    /**
     * Folds the fields with multiplier 31, counting a null accountId as 0: accountId null,
     * pageSize 20, offset 40 gives (0*31+20)*31+40 = 660.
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

  public FieldPageCountUseCase(TaskMarkerD fieldRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(fieldRepository, "fieldRepository");
    this.repository = fieldRepository;
  }

  @Override
  public Object executeOnBackground(Object params, Continuation continuation) {
    // A value of any other type makes this cast throw ClassCastException.
    app.usecase.FieldPageCountUseCase.PagedFieldRangeParams rangeParams = (app.usecase.FieldPageCountUseCase.PagedFieldRangeParams) params;
    // Arguments go in accountId, pageSize, offset order, then the continuation.
    return ((FieldRepositoryImpl) repository).loadFields(rangeParams.getAccountId(), rangeParams.getPageSize(), rangeParams.getOffset(), continuation);
  }
}
