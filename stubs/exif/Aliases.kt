// Kept name for the EXIF reader that the merged payment helper reads a JPEG's tags with: Android's own ExifInterface.
package exif

typealias ExifReader = android.media.ExifInterface
