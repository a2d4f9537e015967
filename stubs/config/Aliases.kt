// Stands in for com.squareup.moshi.Moshi.Builder, and for Stripe's payment configuration and its store (stubs/Yb), under the names the app's Kotlin code of this package gives them.
package config

typealias ArgsConfig = json.JsonConfig

typealias PaymentConfig = Yb.W_2

typealias ConfigStore = Yb.V_2
