// Stand-in for Play services' connection failure listener, as its compiled form names it (S: told the connection's result).
package W4

interface i_2 {
  fun S(result: G6.a_2)
}
