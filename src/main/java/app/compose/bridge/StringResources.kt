package app.compose.bridge

/** The app's texts by key, under the name this package's code uses. */
typealias StringResources = strings.StringResources
