// Stand-in for CameraX's ProcessCameraProvider as the merged dispatcher starts it (its lock); CameraX is not served.
package lifecycle

class CameraProvider {
  @JvmField val lock = Any()
}
