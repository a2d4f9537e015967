// Stand-in for CameraX's option matcher (not served): told of each option found.
package B5

fun interface d_2 {
  fun a(option: F.c_2): Boolean
}
