package maps

/** Home's map (app.map.MapManager), as the map's actions name it. */
typealias MapManager = app.map.MapManager
