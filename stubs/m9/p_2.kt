// Kept name for maps-compose's MapApplier (internal to maps-compose): the applier of a map's composition, with the map it applies to (d).
package m9

import com.google.android.gms.maps.GoogleMap

class p_2(@JvmField val d: GoogleMap)
