// Stand-in for a display provider as the merged ParcelHolder implements it (provideDisplay hands the window manager's display to a consumer).
package displaysource

import app.tasks.DisplayConsumer

fun interface DisplaySource {
  fun provideDisplay(consumer: DisplayConsumer)
}
