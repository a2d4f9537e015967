package continuations

/** The context that the merged navigation lambda's mode 11 takes (and ignores). */
class ExecutionContext
