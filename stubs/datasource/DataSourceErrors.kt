// Stand-ins for Media3's data source exceptions as the playback metrics listener tells them apart (ValueSet: an HTTP response with a bad code; InvalidContentTypeError: a response of the wrong content type; HttpDataSourceError: an HTTP failure, 1 while opening; MessageOption: a UDP failure; FileDataSourceError: a local file's); ExoPlayer is not served.
package datasource

import java.io.IOException

class ValueSet(@JvmField val responseCode: Int, message: String?) : IOException(message)

class InvalidContentTypeError(@JvmField val contentType: String?) : IOException("Invalid content type: $contentType")

open class HttpDataSourceError(message: String?, cause: Throwable?, @JvmField val type: Int) : IOException(message, cause)

class MessageOption(cause: Throwable?) : IOException(cause)

class FileDataSourceError(cause: Throwable?) : IOException(cause)
