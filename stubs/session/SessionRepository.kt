// Stand-in for CameraX's capture session repository (not served): the sessions being opened, open and closing on a camera.
package session

class SessionRepository {
    val creating = LinkedHashSet<Any>()
    val open = LinkedHashSet<Any>()
    val closing = LinkedHashSet<Any>()
}
