// Stand-in for Firebase's ComponentDiscovery metadata retriever under the shrunk name the merged holder reads: a = the discovery service whose metadata lists the registrars; Firebase is not served.
package io.sentry

class t0_2(@JvmField val a: Class<*>)
