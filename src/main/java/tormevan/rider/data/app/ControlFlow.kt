package tormevan.rider.data.app

/**
 * One entry of the settings' "flow" list. No code here reads its fields yet.
 */
class ControlFlow
