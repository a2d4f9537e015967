package common

/** The screens' slides, under the name the web view's routes call. */
typealias SlideTransitions = app.ui.NavEntryHelpers

/** The route check, under the name the web view's routes call. */
typealias RouteMatcher = app.ui.RoutePatterns
