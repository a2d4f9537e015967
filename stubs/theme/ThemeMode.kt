// Stand-in for the Google Pay button's theme.
package theme

enum class ThemeMode { Light, Dark }
