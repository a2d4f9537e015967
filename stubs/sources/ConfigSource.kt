// Stand-in for a configuration source that one of the merged ParcelHolder's constructors takes (and does not keep).
package sources

class ConfigSource
