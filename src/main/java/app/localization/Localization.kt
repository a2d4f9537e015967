package app.localization

/** The app's texts by key, under the names this package's code uses. */
typealias StringResources = strings.StringResources
typealias Localization = strings.StringResources

/** The text of key in resources, or the key itself when there is none. */
fun localizedString(resources: StringResources, key: String): String = strings.localizedString(resources, key)

/** The text of key in resources, or the key itself when there is none. */
fun translate(resources: StringResources, key: String): String = strings.localizedString(resources, key)
