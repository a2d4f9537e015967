// Stand-ins for CameraX's preview use case (not served): its class (a_2) and its configuration's defaults over an options bundle (b_2).
package S

class a_2

class b_2(@JvmField val options: F.d0_2) : F.D0_2
