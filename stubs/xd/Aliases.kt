// Stand-in for Stripe's payment sheet's primary button type (Custom among them); Stripe is not served.
package xd

enum class y0_2 { Buy, Checkout, Continue, Custom }
