// Stand-ins for Media3's media source pieces as the merged dispatcher reads them (PeriodId: a period of the timeline and its window's sequence number; LoadData: the format and track type of a load; ExtractorSource: the subtitle parser factory of a progressive source; UnsupportedSubtitleExtractor: the extractor of a subtitle format that no parser takes); ExoPlayer is not served.
package source

import extractor.MediaExtractor
import media.TrackFormat
import subtitle.SubtitleParserFactory

class PeriodId(@JvmField val periodUid: Any, @JvmField val windowSequenceNumber: Long)

class LoadData(@JvmField val trackType: Int, @JvmField val trackFormat: TrackFormat?)

class ExtractorSource(@JvmField val subtitleParserFactory: SubtitleParserFactory)

/** Takes a subtitle track of [format] and reads nothing from it. */
class UnsupportedSubtitleExtractor(@JvmField val format: TrackFormat) : MediaExtractor
