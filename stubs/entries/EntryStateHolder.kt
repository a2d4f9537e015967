// Stand-in for navigation-compose's holder of the saved states of back stack entries (its saveable state holder), as the merged actions hand it to an entry's lifecycle observer: an entry's state goes once the entry is destroyed.
package entries

class EntryStateHolder {
  /** The saved states, by the entry's id. */
  @JvmField val states = HashMap<String, Any?>()

  fun remove(id: String) {
    states.remove(id)
  }
}
