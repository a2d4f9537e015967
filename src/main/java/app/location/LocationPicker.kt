package app.location

/** Where the rider picks a place on the sharing map, as the map's content takes it; nothing in the first commit makes one. */
class LocationPicker
