// Stand-in for a Stripe payment sheet value (the card brand choice of a form's arguments); Stripe is not served.
package Ic

class L_2
