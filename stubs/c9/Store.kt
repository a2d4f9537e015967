// Stand-ins for a preferences-backed store's pieces as the shrunk code names them (not pinned to a library): D_2 (the store), z_2.a (the key of its stored text), n_2 (the text read back, if any).
package c9

import androidx.datastore.preferences.core.stringPreferencesKey

class D_2

object z_2 {
  @JvmField
  val a = stringPreferencesKey("value")
}

data class n_2(val stored: String?)
