package app.collect

import app.data.TaxiSettings
import app.taxi.TaxiHomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Takes each change of the taxi settings; [kind] 8 is the taxi home screen's: the first settings
 * only clear [isFirstEmission], and a later change (another installation identifier) forgets the
 * ride followed until then.
 */
internal class SettingsCollector(
    private val kind: Int,
    private val isFirstEmission: Ref.BooleanRef,
    private val viewModel: TaxiHomeViewModel,
) : FlowCollector<TaxiSettings> {
    override suspend fun emit(value: TaxiSettings) {
        when (kind) {
            8 -> if (isFirstEmission.element) isFirstEmission.element = false else viewModel.resetRideState()
            else -> throw IllegalArgumentException("No collector $kind")
        }
    }
}
