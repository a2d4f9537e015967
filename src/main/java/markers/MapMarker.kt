package markers

/** A map marker, as the merged navigation lambda's mode 9 takes it (it answers true to every one). */
class MapMarker
