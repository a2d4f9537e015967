/*
 * Pairs each option type with the shared singleton of its PaymentOption.
 */
package payment;

public enum PaymentOptionType {
    GooglePay(GooglePayOption.INSTANCE),
    Link(LinkOption.INSTANCE),;

    public final PaymentOption option;

    PaymentOptionType(PaymentOption option) {
        this.option = option;
    }
}
