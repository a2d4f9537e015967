// Stand-in for Sentry's Contexts under its shrunk name (the contexts of an event, by name).
package io.sentry.protocol

class c_2 : java.util.concurrent.ConcurrentHashMap<String, Any>()
