package rides

/** The service that home's switcher shows (flows.FlowKind), as the switcher's Java restart lambda types it. */
interface ControlFlowState
