// Keeps the name that the taxi callbacks' Java code gives kotlin.coroutines.Continuation.
package app.continuation;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
