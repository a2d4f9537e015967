package tormevan.app.content

import files.BaseFileProvider

/**
 * Declares no members of its own, so all behaviour comes from BaseFileProvider.
 */
class AppFileProvider: BaseFileProvider()
