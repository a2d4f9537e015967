// Stand-in for the Stripe payment sheet's primary button state that its button is drawn from; Stripe is not served.
package app.paymentsheet

class X0_2
