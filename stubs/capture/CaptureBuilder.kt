// Stand-in for CameraX's capture configuration builder (not served).
package capture

class CaptureBuilder
