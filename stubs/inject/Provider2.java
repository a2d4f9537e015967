// Kept name for Dagger's dagger.internal.Provider, as the view-model factory implements it.
package inject;

public interface Provider2 extends dagger.internal.Provider<Object> {
}
