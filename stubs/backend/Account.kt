// Stand-in for the app's backend, its account part: codes sent by SMS and their check, log-in and sign-up sessions, the rider's language, account and card removal, legal documents and their pages, and document uploads.
package backend

import backend.BackendServer.answer
import backend.BackendServer.form
import backend.BackendServer.page
import backend.BackendServer.query
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.util.UUID
import kotlin.random.Random

object Account {
  private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

  /** A code sent to a number: the number in full ("+" dial code and number) and the code. */
  private class IssuedCode(val number: String, val code: String)

  /** The codes sent, by the token their request was answered with. */
  private val codes = mutableMapOf<String, IssuedCode>()

  /** Numbers confirmed by code, by the phone token their check was answered with. */
  private val confirmed = mutableMapOf<String, String>()

  /** The sessions opened, by their token: the number that opened each. */
  private val sessions = mutableMapOf<String, String>()

  /** The documents uploaded for the rider, by file name: their sizes in bytes. */
  private val documents = linkedMapOf<String, Int>()

  /** Seconds before the rider may ask for another code. */
  private const val RESEND_SECONDS = 30

  /** The last code sent to number ("+" dial code and number), or null when none was sent to it. */
  @Synchronized
  fun codeSentTo(number: String): String? = codes.values.lastOrNull { it.number == number }?.code

  /** The sizes of the documents uploaded so far, by file name. */
  @Synchronized
  fun uploadedDocuments(): Map<String, Int> = documents.toMap()

  private fun riderNumber(): String = synchronized(RiderAccount.rider) { RiderAccount.rider["phone"] as String }

  private fun rider(): Map<String, Any?> = synchronized(RiderAccount.rider) { RiderAccount.rider + Fleets.ofRider(RiderAccount.rider) }

  private fun error(exchange: HttpExchange, message: String, status: Int, userNotFound: Boolean = false) =
    answer(exchange, json.toJson(mapOf("message" to message, "user_not_found" to userNotFound)), status)

  /**
   * POST auth/code (form fields country_code, phone, check_user): sends a new six-digit code to the
   * number (printed on the output). With check_user the number must be the rider's; an unknown number is refused as a
   * rider not found.
   */
  val requestCode = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    val dialCode = fields["country_code"].orEmpty().removePrefix("+")
    val phone = fields["phone"].orEmpty()
    if (dialCode.isEmpty() || phone.isEmpty() || !phone.all { it.isDigit() }) {
      return@HttpHandler error(exchange, "Enter a phone number.", 400)
    }
    val number = "+$dialCode$phone"
    if (fields["check_user"].toBoolean() && number != riderNumber()) {
      return@HttpHandler error(exchange, "No rider has the number $number. Sign up first.", 404, userNotFound = true)
    }
    val token = UUID.randomUUID().toString()
    val code = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
    synchronized(this) { codes[token] = IssuedCode(number, code) }
    // The SMS itself: this stand-in has no phone network, so it shows the message on its output.
    println("SMS to $number: your code is $code")
    answer(exchange, json.toJson(mapOf("token" to token, "resend_seconds" to RESEND_SECONDS)))
  }

  /**
   * POST auth/code/confirm (form fields code, token): checks the code sent with that token and
   * answers with a phone token that stands for the confirmed number.
   */
  val confirmCode = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    val issued = synchronized(this) { codes[fields["token"]] }
      ?: return@HttpHandler error(exchange, "The code has expired. Ask for a new one.", 400)
    if (fields["code"] != issued.code) {
      return@HttpHandler error(exchange, "The code is not right.", 400)
    }
    val phoneToken = UUID.randomUUID().toString()
    synchronized(this) {
      codes.remove(fields["token"])
      confirmed[phoneToken] = issued.number
    }
    answer(exchange, json.toJson(mapOf("phone_token" to phoneToken)))
  }

  /**
   * POST auth/login (form field phone_token): opens a session for the rider whose number the
   * token confirmed.
   */
  val logIn = HttpHandler { exchange ->
    val phoneToken = form(exchange.requestBody.readBytes().decodeToString())["phone_token"]
    val number = synchronized(this) { confirmed.remove(phoneToken) }
      ?: return@HttpHandler error(exchange, "Confirm your number first.", 400)
    if (number != riderNumber()) {
      return@HttpHandler error(exchange, "No rider has the number $number. Sign up first.", 404, userNotFound = true)
    }
    answer(exchange, json.toJson(openSession(number)))
  }

  /**
   * POST auth/register (form fields phone_token, name, email, country, agree_marketing,
   * referral_code): makes the rider's account for the confirmed number and opens its session.
   */
  val register = HttpHandler { exchange ->
    val fields = form(exchange.requestBody.readBytes().decodeToString())
    val number = synchronized(this) { confirmed[fields["phone_token"]] }
      ?: return@HttpHandler error(exchange, "Confirm your number first.", 400)
    val name = fields["name"].orEmpty().trim()
    val email = fields["email"].orEmpty().trim()
    if (name.isEmpty()) return@HttpHandler error(exchange, "Enter your name.", 400)
    if (!EMAIL.matches(email)) return@HttpHandler error(exchange, "\"$email\" is not an e-mail address.", 400)
    synchronized(RiderAccount.rider) {
      RiderAccount.rider["phone"] = number
      RiderAccount.rider["name"] = name
      RiderAccount.rider["email"] = email
      RiderAccount.rider["email_confirmed"] = false
      RiderAccount.rider["agree_marketing"] = fields["agree_marketing"].toBoolean()
      RiderAccount.rider["is_credit_card_saved"] = false
      RiderAccount.rider["is_verified"] = documents.isNotEmpty()
    }
    synchronized(this) { confirmed.remove(fields["phone_token"]) }
    answer(exchange, json.toJson(openSession(number)))
  }

  @Synchronized
  private fun openSession(number: String): Map<String, Any?> {
    val token = UUID.randomUUID().toString()
    sessions[token] = number
    return mapOf("token" to token, "user" to rider())
  }

  /** POST auth/logout: ends the rider's sessions. */
  val logOut = HttpHandler { exchange ->
    val ended = synchronized(this) { sessions.values.removeAll { it == riderNumber() } }
    answer(exchange, json.toJson(mapOf("message" to if (ended) null else "There was no session to end.")))
  }

  /** GET app/countries?country=: the countries the service runs in, the asker's own first. */
  val countries = HttpHandler { exchange ->
    val asked = query(exchange)["country"]?.uppercase()
    answer(exchange, json.toJson(SERVED.sortedByDescending { it == asked }))
  }

  /** GET app/languages: the languages the app's texts are in. */
  val languages = HttpHandler { exchange ->
    answer(exchange, json.toJson(RiderTexts.byLanguage.keys.map { mapOf("code" to it, "name" to LANGUAGE_NAMES[it]) }))
  }

  /** POST user/language (form field language): the rider's language, one the texts are in. */
  val language = HttpHandler { exchange ->
    val language = form(exchange.requestBody.readBytes().decodeToString())["language"]
    if (language !in RiderTexts.byLanguage) {
      return@HttpHandler error(exchange, "The app has no texts in \"$language\".", 400)
    }
    synchronized(RiderAccount.rider) { RiderAccount.rider["language"] = language }
    answer(exchange, json.toJson(mapOf("message" to null)))
  }

  /** POST user/delete: closes the rider's account; the number no longer logs in. */
  val deleteAccount = HttpHandler { exchange ->
    synchronized(RiderAccount.rider) {
      RiderAccount.rider["phone"] = ""
      RiderAccount.rider["name"] = ""
      RiderAccount.rider["email"] = ""
      RiderAccount.rider["is_credit_card_saved"] = false
    }
    synchronized(this) {
      sessions.clear()
      documents.clear()
    }
    answer(exchange, json.toJson(mapOf("message" to null)))
  }

  /** POST user/card/delete: forgets the rider's saved card; says so when there is none. */
  val deleteCard = HttpHandler { exchange ->
    val had = synchronized(RiderAccount.rider) { RiderAccount.rider.put("is_credit_card_saved", false) == true }
    answer(exchange, json.toJson(mapOf("message" to if (had) null else "You have no saved card.")))
  }

  /** GET legal/documents?language=: the legal documents, each at its address on this server in that language. */
  val legalDocuments = HttpHandler { exchange ->
    val language = query(exchange)["language"]?.takeIf { it in LEGAL_DOCUMENTS } ?: "en"
    val host = "http://${exchange.requestHeaders.getFirst("Host")}"
    answer(exchange, json.toJson(LEGAL_DOCUMENTS.getValue(language).map { (slug, document) ->
      mapOf("title" to document.first, "url" to "$host/legal/$language/$slug")
    }))
  }

  /** GET legal/LANGUAGE/NAME: a legal document as a web page, its title and text; one that there is not is not found. */
  val legalPage = HttpHandler { exchange ->
    val (language, slug) = exchange.requestURI.path.removePrefix("/legal/").split("/") + listOf("", "")
    val document = LEGAL_DOCUMENTS[language]?.get(slug)
    if (document == null) page(exchange, null) else page(exchange, document.first, document.second)
  }

  /**
   * POST documents/upload?name= (the file's bytes as the body): keeps the document for the rider
   * and answers how many there are. An empty file is refused.
   */
  val uploadDocument = HttpHandler { exchange ->
    val name = query(exchange)["name"].orEmpty()
    val size = exchange.requestBody.readBytes().size
    if (name.isEmpty() || size == 0) return@HttpHandler error(exchange, "The document is empty.", 400)
    val count = synchronized(this) {
      documents[name] = size
      documents.size
    }
    synchronized(RiderAccount.rider) { RiderAccount.rider["is_verified"] = true }
    answer(exchange, json.toJson(mapOf("documents" to count)))
  }

  private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

  private val SERVED = listOf("LV", "EE", "LT", "GB")

  private val LANGUAGE_NAMES = mapOf("en" to "English", "lv" to "Latviešu")

  /** The legal documents by language, each by its name: its title and text. */
  private val LEGAL_DOCUMENTS = mapOf(
    "en" to mapOf(
      "terms" to ("Terms of use" to "You ride at your own risk and follow the rules of the road. Rides are paid from your balance or card."),
      "privacy" to ("Privacy policy" to "We keep your name, e-mail, phone number and rides to provide the service, and share them with no one else."),
    ),
    "lv" to mapOf(
      "terms" to ("Lietošanas noteikumi" to "Jūs braucat uz savu atbildību un ievērojat ceļu satiksmes noteikumus. Braucienus apmaksā no bilances vai kartes."),
      "privacy" to ("Privātuma politika" to "Mēs glabājam jūsu vārdu, e-pastu, tālruņa numuru un braucienus, lai sniegtu pakalpojumu, un ne ar vienu tos nedalām."),
    ),
  )
}
