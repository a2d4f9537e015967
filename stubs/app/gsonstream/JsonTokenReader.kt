// Kept name for Gson's JsonReader as the merged Retrofit converter reads it: its strictness and its next token numbered from 1 (lenient, legacy strict, strict; 10 the end of the document).
package app.gsonstream

import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import java.io.Reader

class JsonTokenReader(input: Reader) {
  @JvmField
  val reader = JsonReader(input)

  fun setStrictness(strictness: Int) {
    reader.strictness = Strictness.entries[strictness - 1]
  }

  fun peek(): Int = reader.peek().ordinal + 1
}
