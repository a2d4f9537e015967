package Ij

import strings.StringResources

/** The text of key in resources, or the key itself when there is none. */
fun localizedString(resources: StringResources, key: String): String = strings.localizedString(resources, key)
