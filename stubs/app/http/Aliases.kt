// Kept name for Retrofit's Converter, as the merged holder reads a response body with a Gson type adapter.
package app.http

typealias ResponseConverter = retrofit2.Converter<Any?, Any?>
