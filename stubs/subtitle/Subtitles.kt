// Stand-ins for Media3's subtitle parsing as the merged dispatcher builds its extractors (SubtitleParserFactory: which formats it parses and a parser for one; ParsingSubtitleExtractor: an extractor that parses a subtitle track with that parser); ExoPlayer is not served.
package subtitle

import extractor.MediaExtractor
import media.TrackFormat

interface SubtitleParserFactory {
  fun supportsFormat(format: TrackFormat): Boolean

  fun create(format: TrackFormat): Any
}

class ParsingSubtitleExtractor(@JvmField val parser: Any, @JvmField val format: TrackFormat) : MediaExtractor
