package labels

import strings.StringResources

/** A flow's title: the text of its label's key. */
fun flowTitle(strings: StringResources, label: String?): String = label?.let { strings[it] }.orEmpty()
