// Stand-in for Zendesk classic messaging's event of a text the rider sends, with the input's state when sent.
package conversation;

import java.util.List;

public final class TextSubmittedEvent {
    public final String text;
    public final List state;

    public TextSubmittedEvent(String text, List state) {
        this.text = text;
        this.state = state;
    }
}
