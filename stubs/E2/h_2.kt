// Stand-in for AndroidX DataStore's StorageConnection (the connection to the file that a store reads and writes); DataStore is not served.
package E2

import java.io.Closeable

interface h_2 : Closeable
