// Stands in for an unidentified library's no-argument callback under its obfuscated name, as the merged function references call it.
package e

interface I_2 {
    fun f()
}
