// Stand-in for Compose's snapshot state list holder as the shrunk code reads it (c: the list of page events).
package C0

class i_2(@JvmField val c: Any?)
