// Keeps the name that the app's Java code gives kotlinx.coroutines' CompletableDeferred implementation, which it completes.
package coroutines;

public interface ValueFactory extends ValueSink {
}
