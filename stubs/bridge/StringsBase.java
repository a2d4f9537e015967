// Keeps the name of the Kotlin stdlib's string-function facade part (kotlin.text.StringsKt__*, package-private) that the app's copy of trimIndent/trimMargin extends.
package bridge;

public abstract class StringsBase {
}
