package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.translate
import components.NButton
import dimens.BadgeBottomPadding
import dimens.DefaultBottomPadding
import localization.Translations

/**
 * The primary purchase button for subscription plans.
 *
 * Displays a "Purchase" call-to-action with the plan price, and shows
 * savings information below the button when provided.
 *
 * @param savings Optional savings information. Set to null to hide.
 * @param strings Localized strings.
 * @param onClick Called when the button is clicked.
 * @param price Plan price appended to the button label.
 * @param enabled Flag passed on to the button.
 */
@Composable
fun PurchaseButton(
    savings: String?,
    strings: Translations,
    onClick: () -> Unit,
    price: String,
    enabled: Boolean
) {
    Column {
        // This one null check drives both the button's bottom padding and the badge. The padding
        // changes at once, while the badge animates.
        val showSavingsBadge = savings != null

        NButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    top = 16.dp,
                    end = 24.dp,
                    bottom = if (showSavingsBadge) BadgeBottomPadding else DefaultBottomPadding
                ),
            text = translate(strings, "subscription.purchase.button") + " " + price,
            enabled = enabled
        )

        // Non-scoped overload, as the savings info is not aligned by the column
        androidx.compose.animation.AnimatedVisibility(visible = showSavingsBadge) {
            // During the exit animation the content is still composed after savings turns null, so
            // orEmpty shows empty text instead of failing.
            Text(savings.orEmpty())
        }

        // The total height is the navigation bar inset plus 1.dp, which keeps the column's content
        // above the bar.
        Spacer(Modifier.navigationBarsPadding().height(1.dp))
    }
}
