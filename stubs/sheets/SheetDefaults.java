// Stand-in for the payment sheet's default configuration that its Dagger module provides (no member is read).
package sheets;

public final class SheetDefaults {
}
