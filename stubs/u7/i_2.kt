// Stand-in for Play services' Google Pay payment data (com.google.android.gms.wallet.PaymentData; g = its JSON), as the shrunk code names it.
package u7

class i_2(@JvmField val g: String)
