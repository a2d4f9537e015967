// Stand-in for a Stripe payment sheet value (the billing details of a form's arguments); Stripe is not served.
package od

class a_2
