package tormevan.core.database

/**
 * The app's local database, which each part of the app extends with its own accessors.
 */
abstract class AppDatabase
