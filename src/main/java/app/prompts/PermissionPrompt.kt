package app.prompts

/** A prompt asking the rider for [permission], shown while it stands in a screen's state. */
class PermissionPrompt(@JvmField val permission: String)
