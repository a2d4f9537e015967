package tormevan.core.data.map

import java.io.Serializable

/**
 * The area that a zone covers, as its "area" object. No code here reads its fields yet.
 */
class Area : Serializable
