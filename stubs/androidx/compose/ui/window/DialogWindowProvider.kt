// Stand-in for androidx.compose.ui.window.DialogWindowProvider: the view of a Compose dialog that gives the dialog's own window.
package androidx.compose.ui.window

import android.view.Window

interface DialogWindowProvider {
  val window: Window
}
