// Stand-in for Google Pay's payment data request that its pay button starts (the app's code makes none).
package paymentdata

class PaymentData
