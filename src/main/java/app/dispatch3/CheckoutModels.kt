package app.dispatch3

import android.os.Parcel
import android.os.Parcelable
import app.api.ApiException
import app.details.SourceDetails
import app.model.ContactRecord
import app.model.DocumentItem
import app.model.IntentRecord
import app.model.MethodRecord
import app.model.OptionRecord
import app.model.SessionRecord
import app.model.ShippingRecord
import app.types.ItemKind

/** A picked contact, the name it is shown under and the countries it may ship to. */
data class ContactSelection(val contact: ContactRecord, val name: String?, val countries: Set<String?>)

/** A name and the tags picked under it. */
data class TagSelection(val name: String?, val tags: Set<String?>)

/** A label shown for a wallet payment. */
data class LabelInfo(val label: String?)

/**
 * A wallet payment's transaction: currency, total price status (1 not known yet, 2 estimated,
 * 3 final), country, id, amount, label and checkout option (0 none, 1 default, 2 complete at once).
 */
data class TransactionInfo(
    val currencyCode: String?,
    val totalPriceStatus: Int,
    val countryCode: String?,
    val transactionId: String?,
    val totalPrice: Long?,
    val totalPriceLabel: String?,
    val checkoutOption: Int,
)

/** A payment source with its place in a list. */
data class IndexedSource(val index: Int, val source: SourceWrapper)

/** Holds a payment source's details. */
data class SourceWrapper(val details: SourceDetails?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(details, flags)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator(6) as Parcelable.Creator<SourceWrapper>
    }
}

/** A publishable key and the account it acts for. */
data class KeyConfiguration(val publishableKey: String?, val accountId: String?)

/** A payment intent's outcome: the intent, its outcome code and the failure message, if any. */
data class RecordResult(val intent: IntentRecord, val outcome: Int, val failureMessage: String?)

/** A failed request with its outcome code. */
data class FailureResult(val exception: ApiException?, val outcome: Int)

/** A payment intent with the account it belongs to. */
data class RecordReference(val intent: IntentRecord, val accountId: String?)

/** A payment method with the account it belongs to. */
data class MethodReference(val method: MethodRecord, val accountId: String?)

/** A checkout session with the account it belongs to. */
data class SessionReference(val session: SessionRecord, val accountId: String?)

/** How a checkout collects a payment: the fields it hides and leaves optional, what it asks for, shows and allows. */
data class CheckoutOptions(
    val hiddenFields: List<ItemKind>,
    val optionalFields: List<ItemKind>,
    val prefilledContact: ContactRecord?,
    val contactRequired: Boolean,
    val shippingMethodRequired: Boolean,
    val methodsFooterLayout: Int,
    val addMethodFooterLayout: Int,
    val options: List<OptionRecord>,
    val showWallet: Boolean,
    val allowedCountries: Set<String?>,
    val billingAddressFields: Int,
    val canDeleteMethods: Boolean,
    val prefetchCustomer: Boolean,
    val windowFlags: Int?,
)

/** A payment session's state: flags, amounts, the contact, shipping and method picked, and whether it is ready. */
data class SessionSettings(
    val contactReady: Boolean,
    val shippingReady: Boolean,
    val cartTotal: Long,
    val shippingTotal: Long,
    val contact: ContactRecord?,
    val shipping: ShippingRecord?,
    val method: DocumentItem?,
    val useWallet: Boolean,
)

/** A set-up payment method's outcome: the method, its outcome code and the failure message, if any. */
data class MethodResult(val method: MethodRecord, val outcome: Int, val failureMessage: String?)
