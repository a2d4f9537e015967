// Stand-in for CameraX's image pipeline operation (not served); the merged payment helper's readImageInfo is its step.
package ops

interface PacketOperation
