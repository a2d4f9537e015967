// Kept name for the stand-in of Stripe's country (model.CountryCode), as the address sections name it.
package app.compose.bridge

typealias CountryCode = model.CountryCode
