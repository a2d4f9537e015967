// Keeps the name that the app's Java code gives kotlinx.coroutines' DisposableHandle (a registration that can be disposed).
package jobs;

public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
