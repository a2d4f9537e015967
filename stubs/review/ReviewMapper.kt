// Stand-ins for Stripe's payment review (not served): the steps it goes through and what it shows of the chosen option.
package review

import model.Selection
import payment.PaymentOption

enum class ReviewStep { Pending, Complete }

/** The option under review, what was picked and the lines to show. */
data class Review(val option: PaymentOption, val selection: Selection, val lines: List<*>)

object ReviewMapper {
  @JvmStatic
  fun map(option: PaymentOption, selection: Selection, lines: List<*>): Review = Review(option, selection, lines)
}
