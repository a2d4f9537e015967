// Stand-in for com.google.android.gms.tasks.Task: the stand-ins' calls finish at once, so a task holds its result from the start and never fails.
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;

    private Task(T result) {
        this.result = result;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }

    public T getResult() {
        return result;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
