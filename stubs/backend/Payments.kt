// Stand-in for the app's backend, its wallet and payments part: the balance and debt, top-up options and auto top-up, saved payment methods, payment intents, web payment pages, corporate accounts and promo codes.
package backend

import backend.BackendServer.answer
import backend.BackendServer.form
import backend.BackendServer.query
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.util.Locale

/**
 * What the rider has paid and saved, as it stands after the app's calls. Amounts are in cents. A
 * card saved with a payment method whose name holds "3ds" asks for 3-D Secure whenever it pays.
 */
object Payments {
  private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

  private class Saved(val id: String, val type: String, val title: String, val isCard: Boolean, val expiry: String?, val threeDSecure: Boolean)

  /** A payment intent: what confirming it pays (amount) or adds (type). */
  private class Intent(val type: String, val amount: Long, var status: String)

  /** A web payment page: it tops the balance up by amount once it is paid. */
  private class Session(val amount: Long, var status: String)

  private class Account(var fields: Map<String, String>, var methodId: String, var methodTitle: String)

  /** A discount the rider has: title, what it gives, until when. */
  private class Discount(val title: String, val description: String, val validUntil: String)

  /** The wallets' payment provider: STRIPE pays with saved methods, others on a web page. */
  @Volatile
  var provider = "STRIPE"

  /**
   * Whether the web payment pages' "Pay" goes through. Paying there is the payment provider's
   * part, which nothing here plays: a page's payment does not go through unless a test's own call
   * sets this.
   */
  @Volatile
  var pagesPay = false

  private var balance = 0L
  private var debt = 0L
  private var autoTopUp = false
  private val saved = mutableListOf<Saved>()
  private val selected = mutableMapOf<String, String>()
  private val intents = mutableMapOf<String, Intent>()
  private val sessions = mutableMapOf<String, Session>()
  private val accounts = sortedMapOf<Int, Account>()
  private val usedCodes = mutableSetOf<String>()
  private val discounts = mutableListOf<Discount>()
  private var counter = 0

  private val TOP_UP_OPTIONS = listOf(500L, 1000L, 2000L)

  /** The corporate account form: key, label, required, minimum length. */
  private val ACCOUNT_FIELDS = listOf(
    listOf("company_name", "Company name", true, 2),
    listOf("vat_number", "VAT number", true, 4),
    listOf("address", "Address", false, null),
  )

  /** Back to a rider with no money, no debt and nothing saved, on the given provider, whose pages take no payment. */
  @Synchronized
  fun reset(provider: String = "STRIPE", debt: Long = 0L) {
    this.provider = provider
    pagesPay = false
    balance = 0L
    this.debt = debt
    autoTopUp = false
    saved.clear()
    selected.clear()
    intents.clear()
    sessions.clear()
    accounts.clear()
    usedCodes.clear()
    discounts.clear()
    counter = 0
    syncRider()
  }

  /** GET wallet?flow=: the options to top up by, auto top-up and the provider. */
  val wallet = HttpHandler { exchange ->
    val flow = query(exchange)["flow"].orEmpty()
    val body = synchronized(this) {
      mapOf(
        "options" to TOP_UP_OPTIONS.map {
          mapOf("price" to money(it), "value" to it, "payment_currency_code" to "EUR", "payment_country_code" to "LV")
        },
        "default_option" to 1,
        "auto_topup_value" to money(TOP_UP_OPTIONS[1]),
        "auto_topup_end_value" to money(200),
        "is_auto_topup_enabled" to autoTopUp,
        "merchant_name" to MERCHANT,
        "is_topup_flow_enabled" to true,
        "payment_provider" to provider,
        "stripe_public_key" to STRIPE_KEY,
        "is_save_card_required_to_enter_code" to true,
        "in_app_google_pay_enabled" to true,
        "stripe_save_card_amount" to 0,
        "stripe_save_card_amount_formatted" to money(0),
        "payment_method_flow" to (provider == "STRIPE"),
        "selected_payment_method_info" to selectedOf(flow)?.title.orEmpty(),
      )
    }
    answer(exchange, json.toJson(body))
  }

  /**
   * POST wallet/topup (provider, amount, rent_id): opens a web page that pays amount; a debt is
   * paid first out of it. The amount must be above 0 and the provider the wallet's.
   */
  val topUp = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    val amount = fields["amount"]?.toLongOrNull() ?: 0L
    val key = synchronized(this) {
      when {
        amount <= 0 -> null
        fields["provider"] != provider -> null
        else -> "ps_${++counter}".also { sessions[it] = Session(amount, "open") }
      }
    }
    if (key == null) {
      return@HttpHandler answer(exchange, message("A top-up needs an amount above 0 with the wallet's provider."), 400)
    }
    answer(exchange, json.toJson(mapOf(
      "message" to "Pay ${money(amount)} on the next page.",
      "payment_page_url" to "${base(exchange)}pay/$key",
      "external_browser_flow" to false,
    )))
  }

  /** POST wallet/auto-topup (allowed): auto top-up charges the selected card, so it needs one. */
  val autoTopUpSetting = HttpHandler { exchange ->
    val allowed = form(exchange.requestBody.readBytes().decodeToString())["allowed"].toBoolean()
    val refused = synchronized(this) {
      if (allowed && saved.none { it.isCard }) true else false.also { autoTopUp = allowed }
    }
    if (refused) return@HttpHandler answer(exchange, message("Add a card to turn on auto top-up."), 400)
    answer(exchange, message(if (allowed) "Auto top-up is on." else "Auto top-up is off."))
  }

  /** GET payment-methods?flow=: the saved methods, the one selected and the ways to add one. */
  val paymentMethods = HttpHandler { exchange ->
    val flow = query(exchange)["flow"].orEmpty()
    val base = base(exchange)
    val body = synchronized(this) {
      val chosen = selectedOf(flow)
      val account = accounts.keys.firstOrNull()
      mapOf(
        "payment_methods" to saved.map {
          mapOf("id" to it.id, "type" to it.type, "title" to it.title, "is_card" to it.isCard, "expiration_date" to it.expiry)
        },
        "selected_payment_method_id" to chosen?.id,
        "add_payment_methods" to listOf(
          addMethod("ADD_CARD", "Add a card", "STRIPE"),
          addMethod("ADD_BANCONTACT", "Bancontact", "STRIPE", amount = 100),
          addMethod("ADD_IDEAL", "iDEAL", "STRIPE", amount = 100),
          addMethod("GOOGLE_PAY", "Google Pay", "STRIPE", dialog = mapOf(
            "title" to "Top up with Google Pay",
            "options" to TOP_UP_OPTIONS.map { mapOf("key" to it.toString(), "value" to money(it)) },
          )),
          addMethod("OPEN_URL", "Pay on the web", "WEB", url = "${base}pay/methods", extra = "Web payment"),
        ),
        "merchant_name" to MERCHANT,
        "payment_country_code" to "LV",
        "payment_currency_code" to "EUR",
        "stripe_public_key" to STRIPE_KEY,
        "corporate_method" to mapOf(
          "id" to account,
          "name" to "Company account",
          "action" to if (account == null) "CREATE" else "EDIT",
        ),
        "selected_payment_method" to mapOf("id" to chosen?.id, "title" to chosen?.title),
      )
    }
    answer(exchange, json.toJson(body))
  }

  /** POST payment-methods/select {payment_method_id, flow}: the flow pays with that method from now on. */
  val select = HttpHandler { exchange ->
    val body = bodyOf(exchange)
    val id = body["payment_method_id"] as? String
    val flow = body["flow"] as? String ?: ""
    val method = synchronized(this) { saved.find { it.id == id }?.also { selected[flow] = it.id } }
      ?: return@HttpHandler answer(exchange, message("There is no such payment method."), 404)
    answer(exchange, json.toJson(mapOf("status" to 1, "selected_payment_method" to mapOf("id" to method.id, "title" to method.title))))
  }

  /** POST payment-methods/delete {payment_method_id, flow}: a flow that paid with it takes the first one left. */
  val delete = HttpHandler { exchange ->
    val body = bodyOf(exchange)
    val id = body["payment_method_id"] as? String
    val flow = body["flow"] as? String ?: ""
    val chosen = synchronized(this) {
      if (!saved.removeAll { it.id == id }) return@synchronized null
      for (key in selected.keys.toList()) {
        if (selected[key] == id) saved.firstOrNull()?.let { selected[key] = it.id } ?: selected.remove(key)
      }
      if (saved.none { it.isCard }) autoTopUp = false
      syncRider()
      listOf(selectedOf(flow))
    } ?: return@HttpHandler answer(exchange, message("There is no such payment method."), 404)
    val method = chosen.single()
    answer(exchange, json.toJson(mapOf(
      "status" to 1,
      "selected_payment_method_id" to method?.id,
      "selected_payment_method" to mapOf("id" to method?.id, "title" to method?.title),
    )))
  }

  /**
   * POST payment-methods/charge (payment_method_id, amount): pays amount with a saved card; a card
   * that asks for 3-D Secure gives the secret of an intent to confirm instead.
   */
  val charge = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    val amount = fields["amount"]?.toLongOrNull() ?: 0L
    val outcome = synchronized(this) {
      val card = saved.find { it.id == fields["payment_method_id"] && it.isCard } ?: return@synchronized null
      if (card.threeDSecure) {
        val secret = newIntent("CHARGE", amount, "requires_action")
        mapOf("requires_action" to true, "secret" to secret, "message" to null)
      } else {
        credit(amount)
        mapOf("requires_action" to false, "secret" to null, "message" to "Paid ${money(amount)}.")
      }
    } ?: return@HttpHandler answer(exchange, message("There is no such card."), 404)
    answer(exchange, json.toJson(outcome))
  }

  /** POST payment-methods/pay (payment_method_id, type, amount): pays amount with a saved method. */
  val pay = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    val amount = fields["amount"]?.toLongOrNull() ?: 0L
    val paid = synchronized(this) {
      saved.find { it.id == fields["payment_method_id"] && it.type == fields["type"] }?.also { credit(amount) }
    } ?: return@HttpHandler answer(exchange, message("There is no such payment method."), 404)
    answer(exchange, json.toJson(mapOf("requires_action" to false, "message" to "Paid ${money(amount)} with ${paid.title}.")))
  }

  /** POST payment-intents (type, amount): the intent that adding a method of that type confirms. */
  val createIntent = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    val type = fields["type"]
    if (type !in ADDABLE) return@HttpHandler answer(exchange, message("A payment method of type $type can't be added."), 400)
    val secret = synchronized(this) { newIntent(type!!, fields["amount"]?.toLongOrNull() ?: 0L, "requires_payment_method") }
    answer(exchange, json.toJson(mapOf("secret" to secret)))
  }

  /**
   * POST payment-intents/confirm (client_secret, payment_method): pays the intent, or asks for
   * 3-D Secure first when the payment method names it; a confirmed intent that adds a method saves
   * it and selects it where nothing is selected.
   */
  val confirmIntent = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    val secret = fields["client_secret"]
    val method = fields["payment_method"].orEmpty()
    val outcome = synchronized(this) {
      val intent = intents[secret] ?: return@synchronized null
      when {
        intent.status == "succeeded" -> mapOf("success" to true, "client_secret" to null)
        "3ds" in method && intent.status != "requires_action" -> {
          intent.status = "requires_action"
          mapOf("success" to false, "client_secret" to secret)
        }
        else -> {
          intent.status = "succeeded"
          if (intent.type in ADDABLE) save(intent.type, method)
          credit(intent.amount)
          mapOf("success" to true, "client_secret" to null)
        }
      }
    } ?: return@HttpHandler answer(exchange, message("There is no such payment intent."), 404)
    answer(exchange, json.toJson(outcome))
  }

  /**
   * GET pay/{key}: the page that pays a top-up, with a link to pay and one to cancel;
   * pay/{key}/confirm pays it and goes on to pay/{key}/payment/success, pay/{key}/cancel goes on to
   * pay/{key}/payment/error. Those two pages close the payment. A payment that does not go through
   * ([pagesPay]) goes on to pay/{key}/payment/error too. pay/methods is the page that adds a way to
   * pay on the web, with the same two links: paid, it saves it and goes on to pay/methods/payment/save.
   */
  val page = HttpHandler { exchange ->
    val parts = exchange.requestURI.path.removePrefix("/pay/").split('/')
    val key = parts[0]
    val html = synchronized(this) {
      val session = sessions[key]
      if (session == null && key != "methods") return@synchronized null
      when (parts.drop(1).joinToString("/")) {
        "" -> "<html><body><h1>${if (session == null) "Payment methods" else "Pay ${money(session.amount)}"}</h1>" +
          "<a href=\"/pay/$key/confirm\">Pay</a> <a href=\"/pay/$key/cancel\">Cancel</a></body></html>"
        "confirm" -> {
          if (!pagesPay) return@synchronized "redirect:/pay/$key/payment/error"
          if (session == null) {
            save("WEB", "")
            return@synchronized "redirect:/pay/$key/payment/save"
          }
          if (session.status == "open") {
            session.status = "paid"
            credit(session.amount)
          }
          return@synchronized "redirect:/pay/$key/payment/success"
        }
        "cancel" -> {
          if (session?.status == "open") session.status = "canceled"
          return@synchronized "redirect:/pay/$key/payment/error"
        }
        "payment/success" -> "<html><body>Paid.</body></html>"
        "payment/error" -> "<html><body>Not paid.</body></html>"
        "payment/save" -> "<html><body>Saved.</body></html>"
        else -> null
      }
    }
    when {
      html == null -> answer(exchange, message("There is no such payment page."), 404)
      html.startsWith("redirect:") -> {
        exchange.responseHeaders.add("Location", html.removePrefix("redirect:"))
        exchange.sendResponseHeaders(302, -1)
        exchange.close()
      }
      else -> {
        val bytes = html.toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html; charset=UTF-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
      }
    }
  }

  /** GET corporate-accounts: the rider's company accounts, each by its id and company name. */
  val corporateAccounts = HttpHandler { exchange ->
    val body = synchronized(this) {
      mapOf("corporate_accounts" to accounts.map { (id, account) -> mapOf("id" to id, "name" to account.fields["company_name"]) })
    }
    answer(exchange, json.toJson(body))
  }

  /** GET corporate-account?id=: the account's fields and payment method; without an id, the empty form. */
  val corporateAccount = HttpHandler { exchange ->
    val id = query(exchange)["id"]?.toIntOrNull()
    val body = synchronized(this) {
      val account = if (id == null) null else accounts[id] ?: return@synchronized null
      mapOf(
        "corporate_account_id" to id,
        "input_fields" to ACCOUNT_FIELDS.map { (key, label, required, minLength) ->
          mapOf("key" to key, "label" to label, "value" to account?.fields?.get(key).orEmpty(), "min_length" to minLength, "required" to required)
        },
        "payment_method" to account?.let { mapOf("id" to it.methodId, "title" to it.methodTitle) },
      )
    } ?: return@HttpHandler answer(exchange, message("There is no such company account."), 404)
    answer(exchange, json.toJson(body))
  }

  /**
   * POST corporate-account/save {corporate_account_id, input_fields, payment_method_id,
   * payment_method_title}: creates the account (no id) or changes it; a required field left empty,
   * a value shorter than its field allows or a payment method that is not saved refuses it.
   */
  val saveCorporateAccount = HttpHandler { exchange ->
    val body = bodyOf(exchange)
    val id = (body["corporate_account_id"] as? Number)?.toInt()
    @Suppress("UNCHECKED_CAST")
    val inputs = (body["input_fields"] as? Map<String, Any?>).orEmpty().mapValues { it.value?.toString().orEmpty() }
    val methodId = body["payment_method_id"] as? String
    val problem = ACCOUNT_FIELDS.firstNotNullOfOrNull { (key, label, required, minLength) ->
      val value = inputs[key].orEmpty()
      when {
        value.isEmpty() && required == true -> "$label is required."
        value.isNotEmpty() && minLength is Int && value.length < minLength -> "$label needs at least $minLength characters."
        else -> null
      }
    }
    val refusal = synchronized(this) {
      when {
        problem != null -> problem
        id != null && id !in accounts -> "There is no such company account."
        saved.none { it.id == methodId } -> "Choose a saved payment method."
        else -> {
          val account = accounts.getOrPut(id ?: (accounts.keys.maxOrNull() ?: 0) + 1) { Account(emptyMap(), "", "") }
          account.fields = inputs
          account.methodId = methodId!!
          account.methodTitle = body["payment_method_title"] as? String ?: ""
          null
        }
      }
    }
    if (refusal != null) return@HttpHandler answer(exchange, message(refusal), 400)
    answer(exchange, message("The company account is saved."))
  }

  /** POST corporate-account/delete {corporate_account_id}. */
  val deleteCorporateAccount = HttpHandler { exchange ->
    val id = (bodyOf(exchange)["corporate_account_id"] as? Number)?.toInt()
    val removed = synchronized(this) { accounts.remove(id) != null }
    if (!removed) return@HttpHandler answer(exchange, message("There is no such company account."), 404)
    answer(exchange, message("The company account is deleted."))
  }

  /**
   * POST promo-code (code): RIDE5 adds 5.00 € to the balance, WELCOME10 gives a discount; each
   * once, and only with a saved card. Codes are read without case and surrounding spaces.
   */
  val promoCode = HttpHandler { exchange ->
    val code = form(exchange.requestBody.readBytes().decodeToString())["code"].orEmpty().trim().uppercase(Locale.ROOT)
    val (status, text) = synchronized(this) {
      when {
        code !in PROMO_CODES -> 400 to "This promo code is not valid."
        saved.none { it.isCard } -> 400 to "Add a card to enter a promo code."
        !usedCodes.add(code) -> 400 to "You have already used this promo code."
        code == "RIDE5" -> 200 to "5.00 € were added to your balance.".also { credit(500) }
        else -> 200 to "You got 10% off your next 3 rides.".also {
          discounts += Discount("10% off", "10% off your next 3 rides", "2030-12-31")
        }
      }
    }
    answer(exchange, message(text), status)
  }

  /** GET promo-codes: the rider's discounts, and the code to share with friends. */
  val promoCodes = HttpHandler { exchange ->
    val code = RiderAccount.change { it["referral_code"] as String }
    val body = synchronized(this) {
      mapOf(
        "discounts" to discounts.map { mapOf("title" to it.title, "description" to it.description, "valid_until" to it.validUntil) },
        "share_code" to code,
        "share_text" to "Ride with $MERCHANT: enter $code for your first ride.",
      )
    }
    answer(exchange, json.toJson(body))
  }

  private val PROMO_CODES = setOf("RIDE5", "WELCOME10")
  private val ADDABLE = setOf("ADD_CARD", "ADD_BANCONTACT", "ADD_IDEAL", "GOOGLE_PAY")
  private const val MERCHANT = "City Rides"
  private const val STRIPE_KEY = "pk_test_stand_in"

  private fun addMethod(type: String, name: String, provider: String, amount: Long = 0L, url: String? = null, extra: String? = null, dialog: Any? = null) =
    mapOf("id" to type.lowercase(Locale.ROOT), "type" to type, "name" to name, "provider" to provider, "amount" to amount, "url" to url, "extra" to extra, "selection_dialog" to dialog)

  private fun selectedOf(flow: String): Saved? = saved.find { it.id == selected[flow] }

  /** The id of the method that [flow] pays with, if the rider has one. */
  @Synchronized
  fun selectedFor(flow: String): String? = selectedOf(flow)?.id

  private fun newIntent(type: String, amount: Long, status: String): String =
    "pi_${++counter}_secret".also { intents[it] = Intent(type, amount, status) }

  /** Saves the method that a confirmed intent added, and selects it where nothing is selected. */
  private fun save(type: String, method: String) {
    val number = ++counter
    val card = type == "ADD_CARD" || type == "GOOGLE_PAY"
    val title = when (type) {
      "ADD_BANCONTACT" -> "Bancontact"
      "ADD_IDEAL" -> "iDEAL"
      "GOOGLE_PAY" -> "Google Pay"
      "WEB" -> "Web payment"
      else -> "Card •••• ${(4242 + number).toString().takeLast(4)}"
    }
    val added = Saved("pm_$number", if (card) "STRIPE" else type.removePrefix("ADD_"), title, card, if (card) "$title, 12/30" else null, "3ds" in method)
    saved += added
    if (selected.isEmpty()) selected[""] = added.id
    for (flow in listOf("SHARING", "TAXI", "RENTAL")) selected.putIfAbsent(flow, added.id)
    syncRider()
  }

  /** A payment of amount pays the debt first; the rest goes to the balance. */
  private fun credit(amount: Long) {
    val toDebt = minOf(debt, amount)
    debt -= toDebt
    balance += amount - toDebt
    syncRider()
  }

  private fun syncRider() {
    val cardSaved = saved.any { it.isCard }
    RiderAccount.change { rider ->
      rider["balance_amount"] = money(balance)
      rider["total_amount"] = money(balance)
      rider["total_amount_unformatted"] = balance / 100.0
      rider["debt"] = if (debt > 0) debt else null
      rider["is_credit_card_saved"] = cardSaved
    }
  }

  private fun money(cents: Long): String = String.format(Locale.ROOT, "%d.%02d €", cents / 100, cents % 100)

  private fun message(text: String) = json.toJson(mapOf("message" to text))

  private fun base(exchange: HttpExchange) = "http://${exchange.requestHeaders.getFirst("Host")}/"

  @Suppress("UNCHECKED_CAST")
  private fun bodyOf(exchange: HttpExchange): Map<String, Any?> =
    json.fromJson(exchange.requestBody.readBytes().decodeToString()) as? Map<String, Any?> ?: emptyMap()
}
