/* Stand-in for Play Core's Tasks: makes a completed task from a result (a) or an exception (d). */
package com.google.android.play.core.tasks;

public final class g {
    public static <T> e<T> a(T result) {
        return new e<>(result, null);
    }

    public static <T> e<T> d(Exception exception) {
        return new e<>(null, exception);
    }
}
