/*
 * Use case that loads paged field records for an account through the repository's
 * loadFieldRecords, with the repository cast to FieldRepositoryImpl. Callers wrap account id, page
 * size and offset in PagedFieldCountParams; executeOnBackground unwraps them and forwards all
 * three with the continuation.
 */
package app.usecase;

import app.data.repo.FieldRepositoryImpl;
import app.norroria.marker.TaskMarkerD;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public class FieldPageSizeUseCase extends BaseUseCase {
  /**
   * Immutable value holder; equality and hash use every field, so equal arguments give equal
   * instances.
   */
  public static final class PagedFieldCountParams {
    /**
     * Accepted as null by the constructor; equals and hashCode treat null as a valid value.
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

    public PagedFieldCountParams(String accountId, int pageSize, int offset) {
      this.accountId = accountId;
      this.pageSize = pageSize;
      this.offset = offset;
    }

    /**
     * True for the same instance; otherwise requires a PagedFieldCountParams whose accountId
     * matches null-safely and whose pageSize and offset are identical.
     */
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof app.usecase.FieldPageSizeUseCase.PagedFieldCountParams) {
          app.usecase.FieldPageSizeUseCase.PagedFieldCountParams pagedFieldCountParams = (app.usecase.FieldPageSizeUseCase.PagedFieldCountParams) obj;
          if (!Intrinsics.areEqual((Object) this.accountId, (Object) pagedFieldCountParams.accountId) || this.pageSize != pagedFieldCountParams.pageSize || this.offset != pagedFieldCountParams.offset) {
            return false;
          }
        } else {
          return false;
        }
      }
      return true;
    }

    /**
     * Combines fields with multiplier 31, a null accountId counting as 0: null, pageSize 10,
     * offset 0 gives (0*31+10)*31+0 = 310.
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

  public FieldPageSizeUseCase(TaskMarkerD fieldRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(fieldRepository, "fieldRepository");
    this.repository = fieldRepository;
  }

  @Override
  public Object executeOnBackground(Object params, Continuation continuation) {
    // Throws ClassCastException when handed any other parameter type.
    app.usecase.FieldPageSizeUseCase.PagedFieldCountParams countParams = (app.usecase.FieldPageSizeUseCase.PagedFieldCountParams) params;
    // Order is accountId, pageSize, offset, then the continuation.
    return ((FieldRepositoryImpl) repository).loadFieldRecords(countParams.getAccountId(), countParams.getPageSize(), countParams.getOffset(), continuation);
  }
}
