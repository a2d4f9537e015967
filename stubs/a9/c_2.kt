// Stand-in for a shrunk class that the code names a9.c_2 (not identified), a value that a merged lambda hands to Z0.d_2.
package a9

class c_2
