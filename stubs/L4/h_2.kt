// Stand-in for Coil's AsyncImagePainter.State as the shrunk code names it (h_2) and its kinds: d_2 empty, e_2 failed, f_2 loading, g_2 loaded.
package L4

sealed class h_2

object d_2 : h_2()

class e_2 : h_2()

class f_2 : h_2()

class g_2 : h_2()
