package settings

/** Whether the app follows the system's light or dark mode, or keeps one of them. */
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}
