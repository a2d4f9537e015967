package navspec

/** A route of the app's graph, by its pattern. */
class RouteSpec(@JvmField val pattern: String)
