/*
 * Use case that searches an account's fields by a text query through the repository's
 * searchFields, with the repository cast to FieldRepositoryImpl. Callers supply both values in a
 * SearchParams object, which rejects null for either; executeOnBackground unpacks it and passes
 * the two strings on.
 */
package app.usecase;

import app.data.repo.FieldRepositoryImpl;
import app.norroria.marker.TaskMarkerD;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FieldSearchUseCase extends BaseUseCase {
  /**
   * Immutable pair of account id and query; equality and hash depend on both.
   */
  public static final class SearchParams {
    private final String accountId;

    private final String query;

    public final String getAccountId() {
      return this.accountId;
    }

    public final String getQuery() {
      return this.query;
    }

    /**
     * Both arguments are checked first, so a null for either throws before any field is set.
     */
    public SearchParams(String accountId, String query) {
      Intrinsics.checkParameterIsNotNull(accountId, "accountId");
      Intrinsics.checkParameterIsNotNull(query, "query");
      this.accountId = accountId;
      this.query = query;
    }

    /**
     * True for the same instance or for another SearchParams whose accountId and query are both
     * equal.
     */
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof app.usecase.FieldSearchUseCase.SearchParams) {
          app.usecase.FieldSearchUseCase.SearchParams searchParams = (app.usecase.FieldSearchUseCase.SearchParams) obj;
          if (!Intrinsics.areEqual((Object) this.accountId, (Object) searchParams.accountId) || !Intrinsics.areEqual((Object) this.query, (Object) searchParams.query)) {
            return false;
          }
        } else {
          return false;
        }
      }
      return true;
    }

    /**
     * Hash is hash(accountId)*31 + hash(query); the null branches cannot be reached through the
     * checked constructor but count as 0.
     */
    public int hashCode() {
      String str = this.accountId;
      int i = 0;
      int hashCode = (str != null ? str.hashCode() : 0) * 31;
      String str2 = this.query;
      if (str2 != null) {
        i = str2.hashCode();
      }
      return hashCode + i;
    }

    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Params(accountId=");
      sb.append(this.accountId);
      sb.append(", query=");
      String str = this.query;
      sb.append(str);
      sb.append(")");
      return sb.toString();
    }
  }

  private final TaskMarkerD repository;

  public FieldSearchUseCase(TaskMarkerD fieldRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(fieldRepository, "fieldRepository");
    this.repository = fieldRepository;
  }

  @Override
  public Object executeOnBackground(Object params, Continuation continuation) {
    // Any non-SearchParams value makes this cast throw ClassCastException.
    app.usecase.FieldSearchUseCase.SearchParams searchParams = (app.usecase.FieldSearchUseCase.SearchParams) params;
    // Only the two strings are forwarded; the continuation is not passed to searchFields.
    return ((FieldRepositoryImpl) repository).searchFields(searchParams.getAccountId(), searchParams.getQuery());
  }
}
