// Keeps the name that the merged actions give javax.inject's Provider (inject.ValueProvider).
package provide

typealias ValueProvider = inject.ValueProvider
