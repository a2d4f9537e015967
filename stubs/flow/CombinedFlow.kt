// Keeps the name that the app's Java code gives the flow of kotlinx.coroutines' combine(flow, flow, transform) in this package; hands on to app.flow's.
package flow

class CombinedFlow(first: kotlinx.coroutines.flow.Flow<*>, second: kotlinx.coroutines.flow.Flow<*>, transform: Function3<*, *, *, *>) :
  app.flow.CombinedFlow(first, second, transform)
