// Stand-ins for CameraX's closeable resource and the use case that a configuration targets (not served).
package camera

fun interface CloseableResource {
  fun close()
}

class TargetUseCase
