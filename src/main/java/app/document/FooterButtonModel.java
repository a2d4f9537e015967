package app.document;

/**
 * What the sheet's footer buttons are built from: the sheet's configuration, the action of a tap,
 * and whether the primary button takes the payment SDK's own label.
 */
public final class FooterButtonModel {
    public final Object config;
    public final Object onClick;
    public final boolean preferExternalLabel;

    public FooterButtonModel(Object config, Object onClick, boolean preferExternalLabel) {
        this.config = config;
        this.onClick = onClick;
        this.preferExternalLabel = preferExternalLabel;
    }
}
