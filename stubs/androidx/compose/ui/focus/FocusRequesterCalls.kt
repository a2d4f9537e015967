// Keeps Compose's FocusRequester.requestFocus() callable from Java, which cannot see the no-argument form (hidden) or the value-class form (mangled name).
package androidx.compose.ui.focus

object FocusRequesterCalls {
  @JvmStatic
  fun requestFocus(requester: FocusRequester) {
    requester.requestFocus()
  }
}
