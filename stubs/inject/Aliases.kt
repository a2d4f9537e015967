// Kept name for Dagger's dagger.internal.Provider as the merged view-model factory reads its providers.
package inject

typealias InstanceProvider<T> = dagger.internal.Provider<T>
