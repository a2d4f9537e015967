// Stand-in for Stripe's card scan availability (stripecardscan's support check): whether a card brand's form may scan a card; card scanning is not here.
package cards

interface CardScanSupport {
  fun isAvailable(key: String?, environment: Any?): Boolean
}
