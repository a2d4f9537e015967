/*
 * Subclasses the androidx FileProvider without adding or overriding anything.
 */
package tormevan.app.content

import androidx.core.content.FileProvider

class AppFileProvider: FileProvider()
