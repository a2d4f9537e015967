// Stands in for AndroidX Paging (Pager, PagingConfig, the paging source and its factory, cachedIn) under the names the app's Java code gives them: a source's pages load one after another, and the flow gives every item loaded so far.
package paging

import flows.ReadOnlyFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

/** PagingConfig: how many items a page asks for. */
class PageSettings(@JvmField val pageSize: Int)

/** One loaded page: its items and the key of the page after it (null: the last). */
class Page<Key : Any, Value : Any>(@JvmField val items: List<Value>, @JvmField val nextKey: Key?)

/** A paging source: loads the page of a key (null: the first) with about [size] items. */
fun interface PageSource<Key : Any, Value : Any> {
  suspend fun load(key: Key?, size: Int): Page<Key, Value>
}

/** The paging source factory: a new source each time the pager starts over. */
class PageSourceProvider<Key : Any, Value : Any>(
  private val factory: () -> PageSource<Key, Value>,
  @Suppress("UNUSED_PARAMETER") remoteMediator: Any?,
) {
  fun create(): PageSource<Key, Value> = factory()
}

/** Pager: its [flow] loads the pages from [initialKey] on and gives the items of all pages loaded so far after each page. */
class PageStream<Key : Any, Value : Any>(
  provider: PageSourceProvider<Key, Value>,
  initialKey: Key?,
  settings: PageSettings,
) {
  @JvmField
  val flow: Flow<List<Value>> = flow {
    val source = provider.create()
    val items = mutableListOf<Value>()
    var key = initialKey
    do {
      val page = source.load(key, settings.pageSize)
      items += page.items
      emit(items.toList())
      key = page.nextKey
    } while (key != null)
  }
}

/** cachedIn: one load of the pages for every collector while [scope] lives; a new collector gets the items loaded so far. */
object PageCaching {
  @JvmStatic
  fun <T> cacheIn(flow: Flow<T>, scope: CoroutineScope): ReadOnlyFlow<T> {
    val shared = flow.shareIn(scope, SharingStarted.Lazily, 1)
    return object : ReadOnlyFlow<T>, SharedFlow<T> by shared {}
  }
}
