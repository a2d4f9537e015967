package app.ui.systembars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import strings.StringResources

/** The text of key in resources, looked up again only when resources changes. */
@Composable
fun rememberMappedString(resources: StringResources, key: String): String =
    SystemBarsKt.rememberMappedString(resources, key, currentComposer)

/** The text of key in these resources, looked up again only when they change. */
@Composable
@JvmName("rememberMappedStringOf")
fun StringResources.rememberMappedString(key: String): String =
    SystemBarsKt.rememberMappedString(this, key, currentComposer)

/** The text of key in resources, or the key itself when there is none. */
fun localizedString(resources: StringResources, key: String): String = strings.localizedString(resources, key)
