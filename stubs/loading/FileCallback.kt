// Stand-in for the callback of a file that was fetched (told the file once it is on disk).
package loading

fun interface FileCallback {
  fun onFileReady(file: java.io.File)
}
