/*
 * Sends help requests through HelpRequestUseCase and exposes two lazily created holders, a Boolean
 * and a UUID, both starting at null. sendRequest hands the use case a SendRequestCallbacks that,
 * when invoked with a ResultCallbacks, installs ClearUuidOnError for failure and SetUuidOnSuccess
 * for success; both write the UUID holder only if resetUuid was true. onCleared cancels the use
 * case and resets both holders.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.help;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.domain.model.HelpRequestDomainModel;
import app.usecase.BaseUseCase;
import app.usecase.HelpRequestUseCase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.UUID;

public final class HelpRequestViewModel extends ViewModel {
    /**
     * Each delegate builds its holder on the first getter call and then returns that same
     * instance.
     */
    private final Lazy successLiveData$delegate;
    private final Lazy uuidLiveData$delegate;
    private final HelpRequestUseCase sendHelpRequestUseCase;

    /**
     * Each call captures its own resetUuid in new callbacks, so overlapping requests keep separate
     * flags.
     */
    public final void sendRequest(HelpRequestDomainModel helpRequestDomainModel, boolean resetUuid) {
        Intrinsics.checkNotNullParameter(helpRequestDomainModel, "helpRequestDomainModel");
        sendHelpRequestUseCase.execute(new HelpRequestUseCase.HelpRequestParams( helpRequestDomainModel ), new SendRequestCallbacks(this, resetUuid));
    }

    // Registers the error and success handlers of a help request.
    static final class SendRequestCallbacks extends Lambda implements Function1 {
        final HelpRequestViewModel viewModel;
        final boolean resetUuid;

        @Override
        public Object invoke(Object receiver) {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) receiver;
            // The cast comes first, so a receiver of another type fails with ClassCastException; a
            // null receiver passes the cast and is rejected by this check.
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnFailure(new ClearUuidOnError(this));
            callbacks.setOnSuccess(new SetUuidOnSuccess(this));
            return Unit.INSTANCE;
        }

        SendRequestCallbacks(HelpRequestViewModel viewModel, boolean resetUuid) {
            super(1);
            this.viewModel = viewModel;
            this.resetUuid = resetUuid;
        }
    }

    @Override
    protected void onCleared() {
        // Calling the getters here creates a holder if none existed yet, so both end up as
        // existing holders containing null.
        sendHelpRequestUseCase.cancel();
        getSuccessLiveData().setValue((Boolean) null);
        getUuidLiveData().setValue((UUID)null);
    }

    public HelpRequestViewModel(HelpRequestUseCase sendHelpRequestUseCase) {
        super();
        Intrinsics.checkNotNullParameter(sendHelpRequestUseCase, "sendHelpRequestUseCase");
        this.sendHelpRequestUseCase = sendHelpRequestUseCase;
        successLiveData$delegate = LazyKt.lazy(NullLiveDataFactory.INSTANCE);
        uuidLiveData$delegate = LazyKt.lazy(NullUuidLiveDataFactory.INSTANCE);
    }

    public final MutableLiveData<Boolean> getSuccessLiveData() {
        Lazy delegate = this.successLiveData$delegate;
        return (MutableLiveData)delegate.getValue();
    }

    public final MutableLiveData<UUID> getUuidLiveData() {
        Lazy delegate = this.uuidLiveData$delegate;
        return (MutableLiveData)delegate.getValue();
    }
}
