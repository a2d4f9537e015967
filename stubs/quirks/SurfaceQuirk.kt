// Stand-in for CameraX's quirk of a surface processor (not served).
package quirks

class SurfaceQuirk : quirkregistry.DeviceQuirk
