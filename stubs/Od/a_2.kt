// Stand-in for Stripe's address repository (not served).
package Od

class a_2
