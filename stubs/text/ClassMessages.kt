// Kept name for the message builder that the shrunk view-model factory's errors share: the start, the class's name, the end.
package text

object ClassMessages {
  @JvmStatic
  fun build(type: Class<*>, start: StringBuilder, end: String): String = start.append(type.name).append(end).toString()
}
