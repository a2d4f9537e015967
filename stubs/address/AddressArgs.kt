// Stand-ins for the arguments of the Stripe address element view model that the view-model factory's kind 7 builds, and the request made of them.
package address

class AddressArgs(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?)

class AddressRequest(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?)
