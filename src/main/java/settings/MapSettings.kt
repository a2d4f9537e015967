package settings

/**
 * How MapFragment's map is set up. None of its members are used yet.
 */
class MapSettings
