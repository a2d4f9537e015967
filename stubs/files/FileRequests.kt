// Stand-ins for a request of a file that is fetched to disk (FileRequest: where the file comes from, the file once it is ready, what runs then; FileSource: where it comes from).
package files

class FileSource(@JvmField val url: String)

class FileRequest {
  @JvmField var source: FileSource? = null
  @JvmField var file: java.io.File? = null
  @JvmField var onComplete: Runnable? = null
}
