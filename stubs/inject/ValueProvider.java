// Kept name for javax.inject.Provider as the payment sheet's merged Dagger providers implement it.
package inject;

public interface ValueProvider extends javax.inject.Provider<Object> {
}
