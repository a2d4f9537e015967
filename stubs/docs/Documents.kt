// Stand-ins for Stripe's payment method model as the payment sheet's base view model reads it: a saved method's type, its card and the card's brand.
package docs

enum class CountryCode { Unknown }

enum class DocumentType2 { Card }

class CardData(@JvmField val country: CountryCode?)

class DocumentItem(@JvmField val type: DocumentType2?, @JvmField val card: CardData?)
