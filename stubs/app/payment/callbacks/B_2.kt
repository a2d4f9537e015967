// Stand-in for the state of a Stripe payment as the shrunk code names it (pd.t_2 is one of its states); Stripe is not served.
package app.payment.callbacks

open class B_2
