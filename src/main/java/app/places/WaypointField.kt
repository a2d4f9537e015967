package app.places

/** A stop's input row, under the name that the where-to-go view model gives it. */
typealias WaypointField = PlaceListItem
