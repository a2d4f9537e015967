/*
 * Draws the subscriptions screen from the values and callbacks it is built with: invoke hands the
 * composer to Screen, which stacks the top bar, the area line, the validity links, the plan list,
 * the FAQ link and the purchase button in a column, and lays the progress indicator and the
 * snackbar host over that column in the same Box. The sheet state is shared with the area sheet,
 * which this screen only opens, and each tap is passed on to a callback rather than handled here.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation2.Navigator
import app.support.ui.MessageHostState
import app.ui.TopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import strings.StringResources
import strings.localizedString
import tormevan.rider.data.subscription.Subscription
import tormevan.rider.data.subscription.SubscriptionsResponse

/**
 * The subscriptions screen under its area sheet (SubscriptionScreens.SubscriptionsContent, kind 1):
 * the title with back, the area picked (a tap opens the sheet), the areas and vehicles the plans
 * are valid in and for, the plans (a tap picks one; a plan the rider has can be cancelled), the
 * questions and answers where there are some, and the purchase button of the plan picked; a
 * progress indicator while the plans load or a purchase runs, and the screen's messages.
 */
class ScreenContent(
    private val strings: StringResources,
    private val onBackButtonClick: () -> Any?,
    private val response: SubscriptionsResponse?,
    private val onFaqClick: () -> Any?,
    private val loading: Boolean,
    private val onValidInClick: () -> Any?,
    private val onValidForClick: () -> Any?,
    private val onCancelSubscriptionClick: (Int) -> Any?,
    private val selectedArea: Int?,
    private val hostState: MessageHostState,
    private val scope: CoroutineScope,
    private val navigator: Navigator?,
    private val sheetState: ModalBottomSheetState,
    private val showProgress: Boolean,
    private val refreshing: Boolean,
    private val subscription: Subscription?,
    private val onSubscriptionItemClick: (Subscription) -> Any?,
    private val onPurchaseButtonClick: () -> Any?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the lowest bit of changed reaches the content, because the other bits are masked off
     * before the lambda, cast to its (Composer, Int) form, is called with this composer.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Screen() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }

    @Composable
    private fun Screen() {
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                TopBar(localizedString(strings, "subscriptions.title"), { onBackButtonClick() })
                // Until a response arrives the column holds only the top bar, though the progress
                // indicator and the messages below are still drawn.
                val plans = response
                if (plans != null) {
                    // An area picked on the sheet wins over the response's own area: with
                    // selectedArea null and selectedAreaId 3, the name of area 3 is shown, and an
                    // id that no area has gives an empty line.
                    val areaId = selectedArea ?: plans.selectedAreaId
                    // sheetState.show suspends, so the tap launches it in scope instead of calling
                    // it from the click handler.
                    Text(
                        plans.areas.firstOrNull { it.id == areaId }?.name.orEmpty(),
                        Modifier.fillMaxWidth().clickable { scope.launch { sheetState.show() } }.padding(24.dp, 12.dp),
                        fontWeight = FontWeight.Bold,
                    )
                    Row(Modifier.padding(horizontal = 24.dp)) {
                        Text(localizedString(strings, "subscription.valid.in"), Modifier.clickable { onValidInClick() }.padding(end = 24.dp))
                        Text(localizedString(strings, "subscription.valid.for"), Modifier.clickable { onValidForClick() })
                    }
                    // The weight gives the list the height that is left over, so the FAQ link and
                    // the purchase button stay below it however many plans there are.
                    LazyColumn(Modifier.weight(1f)) {
                        // Items are keyed by plan id, so ids must be unique within one response.
                        items(plans.subscriptions, key = { it.id }) { plan ->
                            val picked = plan.id == subscription?.id
                            Column(Modifier.fillMaxWidth().clickable { onSubscriptionItemClick(plan) }.padding(24.dp, 12.dp)) {
                                // A plan is matched to the picked one by id, so a picked plan that
                                // comes back in a fresh response stays bold.
                                Text(plan.title, fontWeight = if (picked) FontWeight.Bold else FontWeight.Normal)
                                Text("${plan.price} · ${plan.dailyFormatted}")
                                // Only plans with auto-renewal text get the cancel action, and
                                // that action passes the plan's id.
                                plan.autoRenewalInfo?.let { info ->
                                    Text(info)
                                    Text(
                                        localizedString(strings, "subscription.cancel.button"),
                                        Modifier.clickable { onCancelSubscriptionClick(plan.id) },
                                    )
                                }
                            }
                        }
                    }
                    if (plans.isFaqAvailable) {
                        Text(
                            localizedString(strings, "subscriptions.faq"),
                            Modifier.fillMaxWidth().clickable { onFaqClick() }.padding(24.dp, 12.dp),
                        )
                    }
                    // The button shows the picked plan's price, or an empty price when none is
                    // picked, and it is enabled only while a plan is picked and no progress is
                    // shown.
                    PurchaseButton(null, strings, { onPurchaseButtonClick() }, subscription?.price.orEmpty(), subscription != null && !showProgress)
                }
            }
            // Any one of the three flags lays the indicator over the content, which stays drawn
            // underneath it.
            if (loading || refreshing || showProgress) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
            SnackbarHost(hostState.snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }
}
