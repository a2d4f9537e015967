package promotion

import androidx.lifecycle.ViewModel
import app.dispatch.MultiTypeHandler
import app.navigation2.Navigator
import data.ApiClient
import fleet.JoinFleetUseCase
import io.sentry.internal.debugmeta.c_2

/**
 * The view model that the view-model factory builds at index 19, with what the factory hands it.
 * Its callers, the sharing home's CollectHomeFlows, are not in the build yet: it holds what the factory hands it.
 */
class PromotionViewModel(
    @JvmField val apiClient: ApiClient,
    @JvmField val navigator: Navigator,
    @JvmField val joinFleetUseCase: JoinFleetUseCase,
    @JvmField val requestRunner: MultiTypeHandler,
    @JvmField val debugMeta: c_2,
) : ViewModel()
