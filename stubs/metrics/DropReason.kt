// Stand-in for Firebase transport's reason that an event was dropped, by its number in the logs; Firebase's Android parts are not served.
package metrics

enum class DropReason(@JvmField val number: Int) {
  REASON_UNKNOWN(0),
  MESSAGE_TOO_OLD(1),
  CACHE_FULL(2),
  PAYLOAD_TOO_BIG(3),
  MAX_RETRIES_REACHED(4),
  INVALID_PAYLOD(5),
  SERVER_ERROR(6),
}
