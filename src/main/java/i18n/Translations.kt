package i18n

/** The app's texts by key, under the name this package's code uses. */
typealias Translations = strings.StringResources
