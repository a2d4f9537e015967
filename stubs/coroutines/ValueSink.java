// Keeps the name that the app's Java code gives kotlinx.coroutines' CompletableDeferred (a value completed once).
package coroutines;

public interface ValueSink extends kotlinx.coroutines.CompletableDeferred<Object> {
}
