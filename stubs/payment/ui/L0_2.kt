// Stand-in for Stripe's payment sheet top bar's edit action (Stripe is not served): shown when the saved methods can be edited, with its menu state and its click.
package payment.ui

class L0_2(@JvmField val isVisible: Boolean, @JvmField val menu: f7.i3_2.EditMenu, @JvmField val onClick: Function0<*>)
