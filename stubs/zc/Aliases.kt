// Stand-in for a Stripe payment sheet value (the merchant of a form's arguments); Stripe is not served.
package zc

class r_2
