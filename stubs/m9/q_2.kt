// Kept name for maps-compose's MapClickListenerNode (internal to maps-compose): a listener of the map that its setter sets on the map while the node is in the map's composition.
package m9

import com.google.android.gms.maps.GoogleMap

class q_2(@JvmField val map: GoogleMap, @JvmField val setter: Function2<*, *, *>, @JvmField var listener: Any?)
