package paymentflow

import android.app.Application
import com.stripe.android.paymentsheet.PaymentSheet
import javax.inject.Provider
import modules.CombinedProvider

/** Builds the payment flow's view model for the application and the sheet's configuration, with the values of the rest of its graph. */
class FlowViewModelFactory(
    private val applicationProvider: Provider<*>,
    resourcesProvider: Provider<*>,
    contextProvider: Provider<*>,
    packageProvider: Provider<*>,
    private val configurationProvider: Provider<*>,
    workContextProvider: Provider<*>,
    handlerBinding: Provider<*>,
    linkedPair: Provider<*>,
    childProvider: Provider<*>,
    launcherFactory: Provider<*>,
    handlerFactory: Provider<*>,
    chainedProvider: Provider<*>,
) : CombinedProvider(
    resourcesProvider,
    contextProvider,
    packageProvider,
    workContextProvider,
    handlerBinding,
    linkedPair,
    childProvider,
    launcherFactory,
    handlerFactory,
    chainedProvider,
) {

    override fun get(): Any? = FlowViewModel(
        applicationProvider.get() as Application,
        configurationProvider.get() as PaymentSheet.Configuration,
        super.get() as List<Any?>,
    )
}
