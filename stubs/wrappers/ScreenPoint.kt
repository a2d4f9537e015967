// Stand-in for Play services' ObjectWrapper of a screen point (a binder-backed wrapper of the point).
package wrappers

import android.graphics.Point
import android.os.Binder

class ScreenPoint(@JvmField val point: Point) : Binder()
