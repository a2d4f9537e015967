package session

/** Handed to the sharing map's view model; none of its members are used yet. */
class SessionManager
