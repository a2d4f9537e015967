/*
 * The purchase actions Buy through Plain, as plain constants with no extra data.
 */
package payment;

public enum PurchaseAction {
    Buy,
    Book,
    Checkout,
    Donate,
    Order,
    Pay,
    Subscribe,
    Plain;

    PurchaseAction() {
    }
}
