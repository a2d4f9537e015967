package tormevan.rider.data.app

import com.squareup.moshi.Json

/** A language the app's texts are in: its code ("en") and its name in itself. */
data class Language(
  @Json(name = "code") @JvmField val code: String,
  @Json(name = "name") @JvmField val name: String,
)

/** A legal document: its title and the address of its page. */
data class LegalDocument(
  @Json(name = "title") @JvmField val title: String,
  @Json(name = "url") @JvmField val url: String,
)
