// Kotlin's Function0 under the kept name that the merged function references implement.
package app.ui.callback

typealias ActionCallback = () -> Any
