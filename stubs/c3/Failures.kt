// Stand-ins for Media3's decoder and data source failures that the Matroska reading declares (not served).
package c3

import java.io.IOException

open class C_2(message: String? = null) : IOException(message)

class a_2(message: String? = null) : IOException(message)

class d_2(message: String? = null) : IOException(message)

class r_2(message: String? = null) : IOException(message)

class u_2(message: String? = null) : IOException(message)

class y_2(message: String? = null) : IOException(message)
