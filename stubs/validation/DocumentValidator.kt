// Stand-in for the payment sheet's check of a payment method before it is saved (not rebuilt).
package validation

interface DocumentValidator
