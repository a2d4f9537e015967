// Kept name for CameraX's image info of a capture result, as the merged holder makes it: the result (none here), its tags and its timestamp; CameraX is not served.
package app.capture.meta

import app.camera.TagBundle

class CaptureImageInfo(@JvmField val result: Any?, @JvmField val tagBundle: TagBundle, @JvmField val timestamp: Long)
