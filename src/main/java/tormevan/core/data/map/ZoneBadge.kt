package tormevan.core.data.map

import java.io.Serializable

/**
 * The badge that a zone shows on the map, as its "badge" object. No code here reads its fields yet.
 */
class ZoneBadge : Serializable
