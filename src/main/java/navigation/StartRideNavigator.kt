package navigation

import navhost.NavigatorHost

/** The start-ride screen's navigator over [host]; nothing calls its members yet. */
class StartRideNavigator(val host: NavigatorHost)
