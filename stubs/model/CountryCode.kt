// Stand-ins for Stripe's country (its code, name and flag), a loaded content and a selection, as the app's merged lambdas name them.
package model

open class CountryCode(@JvmField val code: String, @JvmField val displayName: String, @JvmField val flagRes: Int) {
  companion object {
    /** No country. */
    @JvmField
    val Unknown = CountryCode("", "", 0)
  }
}

/** Content that has loaded. */
class LoadedContent(@JvmField val value: Any?)

/** What the rider picked. */
class Selection(@JvmField val value: Any?)
