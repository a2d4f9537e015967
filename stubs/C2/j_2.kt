// Stand-in for an AndroidX DataStore piece (not served) as the shrunk code names it.
package C2

class j_2
