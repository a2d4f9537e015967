package app.payment3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.navigation2.NavRouteCommand
import app.navigation2.NavigationResult
import app.navigation2.Navigator
import app.ui.systembars.BaseViewModel
import com.squareup.moshi.Moshi
import java.net.URLDecoder
import messages.MessageAction
import repositories.LocalizationRepository
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs

/**
 * The payment success dialog's view model, as the view-model factory builds it (index 0): the
 * route's arguments, the app's texts, and OK, which goes back to the arguments' return route with
 * the payment success result, or closes the dialog.
 */
class PaymentViewModel(
    navigator: Navigator,
    val localizationRepository: LocalizationRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    init {
        attachNavigator(navigator)
    }

    val arguments: PaymentSuccessArgs = Moshi.Builder().build().adapter(PaymentSuccessArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    private val stateHolder = MessageAction(viewModelScope, Unit)

    override fun createStateHolder(): MessageAction<*> = stateHolder

    fun onPositiveButtonClick() {
        val returnRoute = arguments.returnRoute
        navigator.navigate(
            NavRouteCommand(
                returnRoute ?: "paymentSuccessRoute/{argumentPlaceholder}",
                returnRoute == null,
                NavigationResult("PaymentSuccessNavigationResult", null, true),
            ),
        )
    }
}
