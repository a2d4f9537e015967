// Kept names for kotlinx.serialization's internal cache of the serializers of parametrized classes (ParametrizedSerializerCache, its per-class ClassValue cache, the slot's soft reference, the per-class entry and its key of type arguments), as the merged holder implements it; they are internal to the library.
package app.serialization.cache

import kotlinx.serialization.KSerializer
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The serializer of a class with the given type arguments, or its failure. */
interface ParametrizedSerializerCache {
  fun get(kClass: KClass<Any>, types: ArrayList<KType>): Result<KSerializer<*>?>
}

/** A slot per class. */
class ClassKeyedCache {
  private val slots = object : ClassValue<CacheSlot>() {
    override fun computeValue(type: Class<*>): CacheSlot = CacheSlot()
  }

  fun get(type: Class<*>): Any = slots.get(type)
}

/** A class's entry, kept softly: made again once the memory is needed. */
class CacheSlot {
  @Volatile
  @JvmField
  var reference: SoftReference<Any?> = SoftReference(null)

  @Synchronized
  fun getOrCreate(factory: () -> Any): Any {
    val existing = reference.get()
    if (existing != null) {
      return existing
    }
    val created = factory()
    reference = SoftReference(created)
    return created
  }
}

/** A class's serializers, by its type arguments. */
class CacheEntry {
  @JvmField
  val serializers = ConcurrentHashMap<List<TypeKey>, Result<KSerializer<*>?>>()
}

/** Makes a class's entry (kind 0). */
class EntryFactory(private val kind: Int) : () -> Any {
  override fun invoke(): Any = CacheEntry()
}

/** A type argument as a key. */
data class TypeKey(val type: KType)
