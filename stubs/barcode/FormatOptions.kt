// Keeps the name that the barcode scanner's set-up gives ML Kit's BarcodeScannerOptions: the formats it reads, as a mask (256 QR code, 4096 Aztec).
package barcode

class FormatOptions(@JvmField val formats: Int)
