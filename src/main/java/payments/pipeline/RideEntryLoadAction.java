package payments.pipeline;

import address.BillingFieldElement;
import address.L_2;
import address.FormElement;

import app.paymentsheet.DisplayConfig;

import enums.EnumEntryList;

import java.util.Map;

/**
 * The billing details that a payment form may ask for besides the address, each with its mode in
 * the collection settings (1 as needed, 2 never, 3 always).
 */
public enum RideEntryLoadAction {
    NAME("billing_details[name]"),
    EMAIL("billing_details[email]"),
    PHONE("billing_details[phone]");

    public static final EnumEntryList<RideEntryLoadAction> entries = new EnumEntryList<>(values());

    private final String identifier;

    RideEntryLoadAction(String identifier) {
        this.identifier = identifier;
    }

    public int requirementFor(DisplayConfig config) {
        switch (this) {
            case NAME:
                return config.nameMode;
            case EMAIL:
                return config.emailMode;
            default:
                return config.phoneMode;
        }
    }

    /** The field's element, starting from its initial value. */
    public FormElement createElement(Map initialValues) {
        L_2 id = new L_2(identifier);
        return new BillingFieldElement(id, BillingFieldElement.valueIn(initialValues, id));
    }
}
