// Kept name for kotlin's collection functions as the app's Java code calls them (CollectionsKt.first).
package collections

object CollectionUtils {
  @JvmStatic
  fun <T> first(list: List<T>): T = list.first()
}
