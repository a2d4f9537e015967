// Stand-in for AndroidX SQLite's query (SupportSQLiteQuery; Room is not served): a binds its arguments to the program.
package m4

interface e_2 {
  fun a(program: n4.h_2)
}
