/* Stand-in for Play Core's completed task: holds a result or the exception it failed with. */
package com.google.android.play.core.tasks;

public class e<T> extends Task<T> {
    private final T result;
    private final Exception exception;

    e(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public T getResult() {
        // Throws IllegalStateException on failure, where the library throws
        // RuntimeExecutionException.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
