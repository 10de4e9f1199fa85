/*
 * Use case that ignores its input and returns the result of markAllNotificationsRead on the
 * repository, cast to TaskNotifier.
 */
package app.usecase;

import app.data.repo.TaskNotifier;
import app.norroria.marker.TaskMarkerI;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsUseCase extends BaseUseCase {

  private final TaskMarkerI repository;

  public NotificationsUseCase(TaskMarkerI notificationRepository) {
    super();
    Intrinsics.checkParameterIsNotNull(notificationRepository, "notificationRepository");
    this.repository = notificationRepository;
  }

  /**
   * Neither argument is used: the input is ignored and the continuation is not forwarded.
   */
  @Override
  public Object executeOnBackground(Object unit, Continuation continuation) {
    return ((TaskNotifier) repository).markAllNotificationsRead();
  }
}
