// Stand-ins for CameraX's small actions on a surface output (not served): the edge's provider of it (TaskAction) and its release (ReleaseAction), by kind.
package callbacks

/** [kind] 28: gives [output], the surface that [edge] provides. */
class TaskAction(@JvmField val kind: Int, @JvmField val edge: Any?, @JvmField val output: surface.SurfaceOutput) : () -> Any? {
  override fun invoke(): Any? = output
}

/** [kind] 19: closes [output]. */
class ReleaseAction(@JvmField val kind: Int, @JvmField val output: surface.SurfaceOutput) : () -> Any? {
  override fun invoke(): Any? {
    output.close()
    return Unit
  }
}
