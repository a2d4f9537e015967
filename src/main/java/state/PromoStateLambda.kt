package state

import app.promo.PromoViewState

/**
 * A step of the promo code screen's state; kind 23 (the promo's action) clears what the field
 * said about the last code.
 */
class PromoStateLambda(private val kind: Int) : (Any?) -> Any? {
  override fun invoke(state: Any?): Any? = (state as PromoViewState).copy(fieldStatus = null)
}
