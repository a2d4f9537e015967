// Stand-in for an unidentified library's static helper (O takes the value it is handed); the library is not known.
package M5

object S_2 {
  @JvmStatic
  fun O(value: Any?) {
  }
}
