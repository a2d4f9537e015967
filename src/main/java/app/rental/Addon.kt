/*
 * Holds one add-on offer as an immutable, serializable value with its selection flag.
 */
package app.rental

import java.io.Serializable

/**
 * Copies with a changed selected flag stand in for mutation.
 */
data class Addon(val id: Int, val title: String, val price: String, val selected: Boolean) : Serializable
