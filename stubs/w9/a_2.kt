// Stands in for ML Kit's Barcode (a scanned barcode) under the shrunk name the code reads: a is the barcode's source; ML Kit is not served.
package w9

class a_2(@JvmField val a: x9.a_2)
