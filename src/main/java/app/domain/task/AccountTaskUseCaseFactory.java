/*
 * A Dagger factory in which each get() takes a TaskFieldMarker from the provider and constructs a
 * new AccountTaskUseCase with it, so no instance is reused.
 */
package app.domain.task;

import app.norroria.service.TaskFieldMarker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountTaskUseCaseFactory implements Factory<AccountTaskUseCase> {
    private final Provider<TaskFieldMarker> provider;

    public AccountTaskUseCaseFactory(Provider<TaskFieldMarker> provider) {
        this.provider = provider;
    }

    @Override
    public AccountTaskUseCase get() {
        TaskFieldMarker taskFieldMarker = this.provider.get();
        return new AccountTaskUseCase(taskFieldMarker);
    }
}
