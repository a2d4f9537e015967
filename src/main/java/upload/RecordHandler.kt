package upload

import records.RecordEntry

/** Takes the text entered for an entry. */
fun interface RecordHandler {
    fun handle(entry: RecordEntry, text: String)
}
