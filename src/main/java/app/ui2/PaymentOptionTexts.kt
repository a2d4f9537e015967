package app.ui2

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model.DocumentType
import app.model.SavedDocument
import app.subscription.SubscriptionViewModel

/** A text that is made with the app's resources. */
fun interface ItemLabel {
    fun resolve(resources: Resources): String
}

/** The app's string [id]. */
@Composable
fun localizedString(id: Int): String = stringResource(id)

/** A saved payment method's label: a card's brand and last four digits. */
fun documentLabel(document: SavedDocument): ItemLabel? = when (document.type) {
    DocumentType.Card -> document.last4?.let { last4 -> ItemLabel { "${document.brand ?: "Card"} \u2022\u2022\u2022\u2022 $last4" } }
}

/** A saved payment method's icon (the same on a dark theme). */
@Suppress("UNUSED_PARAMETER")
fun documentIcon(document: SavedDocument, forDarkTheme: Boolean): Int = when (document.type) {
    DocumentType.Card -> R.drawable.credit_card
}

/** The texts that the subscription's dialog reads. */
val SubscriptionViewModel.localization get() = translationRepository
