package localization

/** The app's texts by key, under the names this package's code uses. */
typealias StringResources = strings.StringResources
typealias Translations = strings.StringResources
typealias UIComponents = strings.StringResources
typealias Localizer = strings.StringResources
