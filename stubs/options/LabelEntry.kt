// Stand-in for an entry of a dropdown's list as ConnectivityState's labelled entries keep it: its key and the label shown.
package options

class LabelEntry(@JvmField val key: String?, @JvmField val label: String?)
