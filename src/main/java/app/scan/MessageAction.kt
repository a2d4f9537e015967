package app.scan

/** Takes a scanned code: its text and its format ("qr" or "aztec"). */
class MessageAction(@JvmField val callback: (String, String) -> Unit)
