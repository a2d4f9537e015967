package app.server

/**
 * What the rental home is handed as its server clock: the session store, which the view-model
 * factory passes in that place. The rental home reads nothing from it.
 */
typealias ServerClock = session.SessionStore
