// Keeps the name that the sharing home's Java code gives a kotlinx.coroutines CoroutineScope that it hands on.
package scopes;

public interface ScopeOwner extends kotlinx.coroutines.CoroutineScope {
}
