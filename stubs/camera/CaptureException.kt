// Stand-in for CameraX's ImageCaptureException (not served): a capture that failed, with its cause.
package camera

class CaptureException(message: String, cause: Throwable?) : Exception(message, cause)
