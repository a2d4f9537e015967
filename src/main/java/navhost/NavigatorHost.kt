package navhost

/** What hosts the start-ride screen's navigator; nothing calls its members yet. */
class NavigatorHost
