// Stand-in for an unidentified library interface whose member (A) is a suspend function in its compiled form: it takes the continuation (a K4.l).
package F7

interface a_2 {
  fun A(callback: K4.l): Any?
}
