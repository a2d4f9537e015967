// Kept name for Compose foundation's key mapping (KeyMapping.map) as the shrunk code implements it (r).
package A0

/** A text field's key mapping: the command of a key event (0 for none). */
interface o0_2 {
  fun r(event: android.view.KeyEvent): Int
}
