// Stand-in for AndroidX Paging's PagingData (the items of a paged list loaded so far); Paging is not served.
package androidx.paging

class PagingData<T : Any>(val items: List<T>)
