package app.account

/** The account's screen is asked to load the rider again. */
object AccountRefresh
