package repository

/**
 * The map's data, shared by the screens that draw on the map. MapFragment holds it; none of its
 * members are used yet.
 */
class MapRepository
