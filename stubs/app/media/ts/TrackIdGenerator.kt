// Kept name for Media3's TsPayloadReader.TrackIdGenerator, as the merged holder numbers the caption tracks of a transport stream; Media3 is not served.
package app.media.ts

class TrackIdGenerator(private val programNumber: Int, private val firstTrackId: Int, private val trackIdIncrement: Int) {
  private var next = firstTrackId
  private var current = Int.MIN_VALUE

  /** Moves on to the next id. */
  fun generateNewId() {
    current = if (current == Int.MIN_VALUE) firstTrackId else current + trackIdIncrement
    next = current
  }

  /** Fails unless an id was generated. */
  fun checkInitialized() {
    check(current != Int.MIN_VALUE) { "generateNewId() must be called before retrieving ids." }
  }

  val trackId: Int
    get() = next

  /** The id of the current track's format: the program number and the track id. */
  val formatId: Any?
    get() = if (programNumber != Int.MIN_VALUE) "$programNumber/$next" else next.toString()
}
