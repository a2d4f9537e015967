package ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.wallet.TopUpSheetBody
import strings.StringResources
import tormevan.rider.data.payment.TopUpOption

/** The wallet's top-up sheet as its content lambda shows it. */
object TopUpComponents {
    /**
     * The top-up options, the one selected and adding that much balance (the options wait while
     * inProgress); back dismisses the sheet.
     */
    @JvmStatic
    @Composable
    fun TopUpContent(
        strings: StringResources,
        inProgress: Boolean,
        onTopUp: () -> Unit,
        options: List<TopUpOption>,
        selectedIndex: Int,
        onOptionSelect: (Int) -> Unit,
        onDismiss: () -> Unit,
    ) {
        BackHandler(onBack = onDismiss)
        Column {
            TopUpSheetBody(onOptionSelect, options, selectedIndex, strings, inProgress, onTopUp)
        }
    }
}
