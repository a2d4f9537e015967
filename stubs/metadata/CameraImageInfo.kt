// Stand-in for CameraX's image info of a captured frame (not served): the tags that the capture request set.
package metadata

class CameraImageInfo(@JvmField val tags: Map<String, Any?>)
