// Stand-in for the handle that an Android compat helper uses before API 28, by its kind.
package compat

class LegacyHandle(@JvmField val kind: Int)
