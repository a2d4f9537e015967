// Stand-in for a shrunk holder (not identified) whose c a merged lambda gives for any other kind.
package m1

class d_2(@JvmField val c: Any?)
