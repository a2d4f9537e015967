package settings

/** The settings kept on the device, as the location permission info reads and changes them. */
interface SettingsSource {
    /** The settings now, then each change. */
    fun flow(): kotlinx.coroutines.flow.Flow<TimestampValue>

    /** Keeps whether the info about a partial (approximate) location permission is shown. */
    suspend fun enablePartialAccessLocationPermissionInfo(enabled: Boolean)
}
