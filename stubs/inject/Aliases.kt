// Kept name for javax.inject.Provider (served with Dagger) as the view-model factory's Kotlin code names it.
package inject

typealias InstanceProvider<T> = javax.inject.Provider<T>
