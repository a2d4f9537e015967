// Stand-in for Stripe's primary button actions.
package purchase

enum class PrimaryAction { Pay, Setup }
