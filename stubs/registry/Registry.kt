// Stand-in for CameraX's component registry (not served).
package registry

interface Registry
