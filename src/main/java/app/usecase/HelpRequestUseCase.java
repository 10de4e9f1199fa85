/*
 * Use case that handles a help request in two steps on the repository, cast to
 * HelpRequestSenderImpl: it first calls saveHelpRequest, then enqueueSendHelp, both with the same
 * HelpRequestDomainModel. Callers wrap the model in HelpRequestParams, which rejects null.
 */
package app.usecase;

import app.data.repo.HelpRequestSenderImpl;
import app.domain.model.HelpRequestDomainModel;
import app.norroria.marker.TaskMarkerF;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class HelpRequestUseCase extends BaseUseCase {
  /**
   * Immutable wrapper around one domain model; equality and hash are those of the wrapped model.
   */
  public static final class HelpRequestParams {
    private final HelpRequestDomainModel dm;

    public final HelpRequestDomainModel getDm() {
      return this.dm;
    }

    /**
     * A null model throws at once, so dm is never null after construction.
     */
    public HelpRequestParams(HelpRequestDomainModel dm) {
      Intrinsics.checkParameterIsNotNull(dm, "dm");
      this.dm = dm;
    }

    /**
     * Two wrappers are equal when their models are equal under Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof app.usecase.HelpRequestUseCase.HelpRequestParams) {
          if (!Intrinsics.areEqual(this.dm, ((app.usecase.HelpRequestUseCase.HelpRequestParams) obj).dm)) {
            return false;
          }
        } else {
          return false;
        }
      }
      return true;
    }

    public int hashCode() {
      HelpRequestDomainModel helpRequestDomainModel = this.dm;
      return helpRequestDomainModel != null ? helpRequestDomainModel.hashCode() : 0;
    }

    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Params(dm=");
      sb.append(this.dm);
      sb.append(")");
      return sb.toString();
    }
  }

  private final TaskMarkerF repository;

  public HelpRequestUseCase(TaskMarkerF helpRequestRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(helpRequestRepository, "helpRequestRepository");
    this.repository = helpRequestRepository;
  }

  @Override
  public Object executeOnBackground(Object params, Continuation continuation) {
    // Any other parameter type makes this cast throw ClassCastException.
    app.usecase.HelpRequestUseCase.HelpRequestParams helpRequestParams = (app.usecase.HelpRequestUseCase.HelpRequestParams) params;
    ((HelpRequestSenderImpl) repository).saveHelpRequest(helpRequestParams.getDm());
    // Runs only after saveHelpRequest returns; the save's result is discarded and only this call's
    // value is handed back.
    return ((HelpRequestSenderImpl) repository).enqueueSendHelp(helpRequestParams.getDm());
  }
}
