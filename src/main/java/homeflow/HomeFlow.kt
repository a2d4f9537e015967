package homeflow

/** Home's services (its switcher's selection), under the name the taxi's ride collector gives them. */
typealias HomeFlow = flows.FlowKind
