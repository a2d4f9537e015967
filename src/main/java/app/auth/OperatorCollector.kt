package app.auth

/** The merged collector of kotlinx's flow operators (map-like kinds), under the name FlowOperator hands its values to. */
typealias OperatorCollector = FlowDispatcher
