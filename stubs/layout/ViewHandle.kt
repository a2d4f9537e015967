// Stand-in for Compose UI's layout coordinates as the pointer hit-test hands them on (kept name).
package layout

class ViewHandle
