// Stand-in for CameraX's image conversion failure (not served).
package P

class a_2(message: String) : Exception(message)
