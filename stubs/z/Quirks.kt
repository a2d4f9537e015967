// Stand-ins for CameraX's device quirks (not served): one of the image capture (g_2) and one that gives a value (a_2, its a).
package z

class g_2

class a_2(@JvmField val a: Any?)
