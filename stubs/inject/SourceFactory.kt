// Stand-in for the factory interface that the merged ParcelHolder implements (create: a new data source).
package inject

fun interface SourceFactory {
  fun create(): Any
}
