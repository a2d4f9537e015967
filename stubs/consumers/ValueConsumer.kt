// Stand-in for a consumer of one value as the merged ParcelHolder implements it.
package consumers

fun interface ValueConsumer {
  fun consume(value: Any?)
}
