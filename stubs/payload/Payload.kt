// Stand-ins for an analytics SDK's event payload (not served): who it is about (PayloadIdentity) and the payload with its entries (Payload).
package payload

class PayloadIdentity(@JvmField val session: String?, @JvmField val user: String?, @JvmField val id: String?)

class Payload(@JvmField val id: String, @JvmField val entries: Map<String, Any?>)
