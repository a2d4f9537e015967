/*
 * Lets this package refer to mapscreen.MapController by its short name.
 */
package app.taxi

typealias MapController = mapscreen.MapController
