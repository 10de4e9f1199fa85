package ru.ralvovia.digitalagro;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Proxy;

/** Helpers the view-model tests share. */
public final class TestSupport {

    private TestSupport() {
    }

    /** A collaborator the tested paths never reach: any call fails the test. */
    @SuppressWarnings("unchecked")
    public static <T> T unused(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            throw new AssertionError("not expected: " + method.getName());
        });
    }

    /** Runs the main looper until the use case (run on a background thread) has posted its result. */
    public static <T> T await(LiveData<T> liveData) {
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (liveData.getValue() == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        T value = liveData.getValue();
        assertNotNull("no result", value);
        return value;
    }
}
