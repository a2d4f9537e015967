// Stand-ins for CameraX's device quirks registry (not served): a quirk, and the device's quirks (none are known here).
package quirkregistry

interface DeviceQuirk

object DeviceQuirks {
  @JvmField
  val all = app.dispatch.QuirkSet(emptyList())
}
