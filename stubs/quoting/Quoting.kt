// Stand-ins for the JSON-writer pieces that the merged payment helper answers: whether a bare string would read as other JSON, and the characters and words that decide it.
package quoting

interface QuotingCheck {
  fun isMalformedJsonString(value: String?): Boolean
}

object JsonChars {
  /** A character that starts a JSON value other than a bare word: an object, array, string or comment. */
  @JvmStatic
  fun isSpecialStart(ch: Char): Boolean = ch == '{' || ch == '[' || ch == '"' || ch == '\'' || ch == '/' || ch == '#'

  /** A control character or one that JSON escapes. */
  @JvmStatic
  fun isSpecialChar(ch: Char): Boolean = ch < ' ' || ch == '"' || ch == '\\'

  /** JSON's literal words. */
  @JvmStatic
  fun isKeyword(value: String): Boolean = value == "true" || value == "false" || value == "null"
}
