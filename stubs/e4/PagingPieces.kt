// Stand-ins for AndroidX Paging's pieces as the shrunk code reads them (not served): I_2 (b: the presenter), L_2 (a load state update, a: its load type), and the presenter's source (PresenterSource: a).
package e4

class I_2(@JvmField val b: PresenterSource)

class PresenterSource(@JvmField val a: Any?)

class L_2(@JvmField val a: G_2) : P_2(emptyList())
