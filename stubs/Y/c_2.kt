// Stand-in for CameraX's audio source (not served): a source whose release is logged by its hash.
package Y

class c_2
