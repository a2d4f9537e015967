package app.map

/** The taxi request screen's name for [geo.MapBounds]. */
typealias CameraBounds = geo.MapBounds
