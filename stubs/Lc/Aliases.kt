// Stand-in for a Stripe payment sheet value (the billing details collection of a form's arguments); Stripe is not served.
package Lc

class a_2
