// Stand-in for AndroidX Paging Compose's LazyPagingItems and collectAsLazyPagingItems: the items of the paged list's latest PagingData, for a lazy list; Paging is not served.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

class LazyPagingItems<T : Any>(private val data: State<PagingData<T>>) {
  val itemCount: Int get() = data.value.items.size

  operator fun get(index: Int): T? = data.value.items[index]
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> =
  LazyPagingItems(collectAsState(PagingData(emptyList())))
