// Kept names for Dagger's providers (served) as the view-model factory names them: CachedProvider.wrap = DoubleCheck.provider, ValueProvider = InstanceFactory.
package scope

import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.InstanceFactory

object CachedProvider {
  /** A provider that asks [delegate] once and gives that value from then on. */
  @JvmStatic
  fun <T> wrap(delegate: dagger.internal.Provider<T>): dagger.internal.Provider<T> = DoubleCheck.provider(delegate)
}

/** A provider of one given [value], which may be null. */
class ValueProvider<T>(value: T) : Factory<T> by InstanceFactory.createNullable(value) {
  companion object {
    /** The provider of null. */
    @JvmField
    val NULL_VALUE: Factory<Any?> = InstanceFactory.createNullable(null)

    @JvmStatic
    fun <T : Any> of(value: T): Factory<T> = InstanceFactory.create(value)
  }
}
