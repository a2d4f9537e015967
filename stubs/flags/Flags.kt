// Stand-ins for CameraX's device quirks that its capture session opener looks for (not served): each is a kind of quirk that a device's registry may hold.
package flags

import quirkregistry.DeviceQuirk

/** The device's capture sessions must be watched until they are closed. */
interface ObserverFlag : DeviceQuirk

/** The device's capture sessions must wait for their surfaces before they open. */
interface PrimaryFlag : DeviceQuirk

/** The device's capture sessions must wait for the previous session's end before they open. */
interface SecondaryFlag : DeviceQuirk

/** The device may need a capture session's repeating request stopped before it closes. */
interface OptionalFlag : DeviceQuirk

/** The device needs a capture session closed before the next one opens. */
interface ClosingFlag : DeviceQuirk
