// Stand-in for a holder of a running request's job (not identified), as the merged actions cancel it.
package requests

class RequestHolder(@JvmField val job: Any?)
