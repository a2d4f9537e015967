// Kept names for Media3's ExtractorOutput and TrackOutput, as the merged holder makes the caption tracks of a transport stream; Media3 is not served.
package app.media.extractor

import app.media.common.TrackFormat

interface ExtractorOutput {
  fun track(id: Int, type: Int): TrackOutput
}

interface TrackOutput {
  fun format(format: TrackFormat)
}
