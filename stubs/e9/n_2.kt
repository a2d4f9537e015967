// Stand-in for a shrunk class (not identified) made of a DataStore piece (C2.j_2) by a merged lambda.
package e9

class n_2(@JvmField val source: C2.j_2)
