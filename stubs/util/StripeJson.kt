// Stand-ins for Stripe's JSON parsers of a token's card and bank account, and for Preconditions (not served).
package util

import jsonutil.JsonFields
import model.BankAccount
import model.Card
import org.json.JSONObject

object CardJsonParser {
  /** The card of a token's "card" object. */
  @JvmStatic
  fun parse(json: JSONObject): Card = Card(
    JsonFields.optString("id", json),
    JsonFields.optString("brand", json),
    JsonFields.optString("last4", json),
    JsonFields.optString("tokenization_method", json),
  )
}

object BankAccountJsonParser {
  /** The bank account of a token's "bank_account" object. */
  @JvmStatic
  fun parse(json: JSONObject): BankAccount = BankAccount(
    JsonFields.optString("id", json),
    JsonFields.optString("bank_name", json),
    JsonFields.optString("last4", json),
  )
}

object Checks {
  /** [value], or a NullPointerException with [message] when it is null. */
  @JvmStatic
  fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
