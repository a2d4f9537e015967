package core

import androidx.compose.runtime.Composable
import strings.StringResources

/** The text of key in resources, looked up again only when resources changes. */
@Composable
fun rememberMappedString(resources: StringResources, key: String): String =
    app.ui.systembars.rememberMappedString(resources, key)
