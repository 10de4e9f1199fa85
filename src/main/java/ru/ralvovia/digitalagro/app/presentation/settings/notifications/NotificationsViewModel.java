/*
 * Holds the screen's notification list in a lazily created MutableLiveData that starts as an empty
 * list. loadNotifications runs the use case with Unit as input. It configures the ResultCallbacks
 * the use case passes in: success publishes the received list and failure publishes null.
 * onCleared publishes null and then cancels the use case. Each call to loadNotifications starts a
 * new execution.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.notifications;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.domain.model.Notification;
import app.usecase.NotificationsUseCase;
import app.usecase.BaseUseCase.ResultCallbacks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class NotificationsViewModel extends ViewModel {
    private final NotificationsUseCase useCase;
    /**
     * Built on the first getNotifications call, and that same instance is returned afterwards.
     */
    private final Lazy notificationsLiveData;

    public final MutableLiveData<List<Notification>> getNotifications() {
        return (MutableLiveData)this.notificationsLiveData.getValue();
    }

    public final void loadNotifications() {
        this.useCase.execute((Object)Unit.INSTANCE, (Function1)(new Function1() {
            @Override
            public Object invoke(Object receiver) {
                // The use case passes its callbacks object in as the receiver, and both handlers
                // are set on it before this returns.
                ResultCallbacks callbacks = (ResultCallbacks)receiver;
                callbacks.setOnSuccess((Function1)(new Function1() {
                    @Override
                    public Object invoke(Object result) {
                        invoke((List)result);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(List it) {
                        // LiveData's setValue must run on the main thread, so this handler depends
                        // on being called there.
                        NotificationsViewModel.this.getNotifications().setValue(it);
                    }
                }));
                callbacks.setOnFailure((Function1)(new Function1() {
                    @Override
                    public Object invoke(Object error) {
                        this.invoke((Throwable)error);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Throwable it) {
                        // Null is published instead of an empty list, so NotificationsObserver
                        // skips it and the screen keeps the last list it showed.
                        NotificationsViewModel.this.getNotifications().setValue((List<Notification>)null);
                    }
                }));
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    protected void onCleared() {
        this.getNotifications().setValue((List<Notification>)null);
        this.useCase.cancel();
    }

    public NotificationsViewModel(NotificationsUseCase getNotificationsUseCase) {
        super();
        this.useCase = getNotificationsUseCase;
        this.notificationsLiveData = LazyKt.lazy((Function0)(new Function0<MutableLiveData<List<? extends Notification>>>() {
            @Override
            public final MutableLiveData invoke() {
                // Starting with an empty list means observers see an empty list before any load
                // finishes, not null.
                return new MutableLiveData(kotlin.collections.EmptyList.INSTANCE);
            }
        }));
    }
}
