// Stand-in for a state of a Stripe payment as the shrunk code names it (one in which a button's presses are dropped); Stripe is not served.
package pd

class t_2 : app.payment.callbacks.B_2()
