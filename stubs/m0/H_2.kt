// Stand-in for Compose animation's ExitTransitionImpl (internal to it): c = its data, whose e = whether the content is held.
package m0

class H_2(@JvmField val c: Data) {
  class Data(@JvmField val e: Boolean)
}
