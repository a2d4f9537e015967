/*
 * Holds a nullable string value with a completeness flag.
 */
package form

data class FormFieldEntry(val value: String?, val isComplete: Boolean)
