// Stand-in for a consumer of the window's display (CameraX's display info provider hands it on).
package app.tasks

import android.view.Display

fun interface DisplayConsumer {
  fun onDisplay(display: Display)
}
