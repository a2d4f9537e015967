package app.data

import kotlinx.coroutines.flow.Flow

/** The taxi settings that the device keeps (see TaxiSettings). */
interface TaxiDataSource {
    fun settings(): Flow<TaxiSettings>
}

/** The device's taxi settings: [identifier] names this installation in the taxi requests it makes. */
data class TaxiSettings(val identifier: String)
