package common

import strings.StringResources

/** The text of key in resources, or the key itself when there is none. */
fun translate(resources: StringResources, key: String): String = strings.localizedString(resources, key)
