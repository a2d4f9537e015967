// Stand-in for Stripe's request headers factory (not served): a gives the headers a request carries (the user agent; the language for a key).
package D2

import java.util.Locale

class a_2 {
    fun a(key: String?): Map<String, String> = buildMap {
        put("User-Agent", Yb.m0_2.e)
        put("Accept-Language", Locale.getDefault().toLanguageTag())
        if (key != null) put("Authorization", "Bearer $key")
    }
}
