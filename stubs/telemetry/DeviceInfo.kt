// Stand-in for an analytics SDK's device data (not served): the app's package and version, the time zone's offset, the screen and the system.
package telemetry

class DeviceInfo {
  @JvmField var packageName: Any? = null
  @JvmField var appVersion: Any? = null
  @JvmField var timeZoneOffset: Any? = null
  @JvmField var screen: Any? = null
  @JvmField var osVersion: Any? = null
}
