package app.badges

/** The zones' badges, under the name that the map's state updater gives them. */
typealias ZoneBadgeOverlay = markers.ZoneBadgeOverlay
