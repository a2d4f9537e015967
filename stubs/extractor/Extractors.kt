// Stand-ins for Media3's extractor interfaces as the merged dispatcher implements them (MediaExtractor: one extractor; ExtractorFactory: ExtractorsFactory, with its subtitle parser factory, its extractors for a URI and its defaults); ExoPlayer is not served.
package extractor

import android.net.Uri

interface MediaExtractor

interface ExtractorFactory {
  fun setSubtitleParserFactory(parserFactory: io.sentry.hints.i_2): ExtractorFactory

  fun createExtractors(uri: Uri, responseHeaders: Map<*, *>): Array<MediaExtractor>

  fun withDefaults(): ExtractorFactory
}
