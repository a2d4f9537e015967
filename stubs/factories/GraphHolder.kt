// Stand-in for the holder of Stripe's checkout dependency graph, as the merged view-model factory reads it.
package factories

class GraphHolder(@JvmField val graph: CheckoutGraph)
