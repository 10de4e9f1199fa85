/*
 * Turns an asynchronous use case into a blocking call for tests. It installs success and failure
 * callbacks that store into atomic references, then idles the main looper until one of them is
 * set, giving up after ten seconds.
 */
package app.usecase;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs a use case the way the screens do, execute(params) { setOnSuccess / setOnFailure }, and
 * drives the main looper until one of the callbacks has run.
 */
public final class UseCaseRunner {
    private UseCaseRunner() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T run(BaseUseCase useCase, Object params) {
        AtomicReference<Object> result = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Function1<BaseUseCase.ResultCallbacks<Object>, Unit> block = callbacks -> {
            callbacks.setOnSuccess(value -> {
                // A null success value is stored as Unit so the wait loop can tell a finished null
                // result from no result yet; the last line maps it back to null.
                result.set(value == null ? Unit.INSTANCE : value);
                return Unit.INSTANCE;
            });
            callbacks.setOnFailure(error -> {
                failure.set(error);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        useCase.execute(params, block);
        long deadline = System.currentTimeMillis() + 10_000;
        while (result.get() == null && failure.get() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the use case did not finish");
            }
            try {
                // A short pause gives the background work time to post its result before the next
                // idle.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (failure.get() != null) {
            throw new AssertionError("the use case failed", failure.get());
        }
        Object value = result.get();
        return value == Unit.INSTANCE ? null : (T) value;
    }
}
