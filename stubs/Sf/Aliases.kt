// Kept name for Dagger's Provider as the shrunk code names it.
package Sf

typealias a_2 = javax.inject.Provider<*>
