// Keeps the names under which the merged ParcelHolder uses Dagger's providers: Provider2 (a provider), Providers.cached (the value made once).
package di

fun interface Provider2<T> {
  fun get(): T
}

object Providers {
  @JvmStatic
  fun <T> cached(value: T): Provider2<T> = Provider2 { value }
}
