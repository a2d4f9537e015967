package app.i18n

import androidx.compose.runtime.Composable
import strings.StringResources

/** The text of key in resources, or the key itself when there is none. */
fun translate(resources: StringResources, key: String): String = strings.localizedString(resources, key)

/** The text of key in resources, looked up again only when resources changes. */
@Composable
fun rememberMappedString(resources: StringResources, key: String): String =
    app.ui.systembars.rememberMappedString(resources, key)
