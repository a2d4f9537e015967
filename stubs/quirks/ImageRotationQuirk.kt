// Stand-ins for CameraX's quirk of devices whose JPEGs are already rotated, and the device's quirks by class (none are known here); CameraX is not served.
package quirks

class ImageRotationQuirk : quirkregistry.DeviceQuirk

object DeviceQuirks {
  @JvmField
  val QUIRKS: Map<Class<*>, quirkregistry.DeviceQuirk> = emptyMap()
}
