// Stand-in for a Stripe payment sheet value (the amount of a form's arguments); Stripe is not served.
package pd

class m_2
