// Stand-in for Zendesk classic messaging's content of a message: where it is (its url).
package conversation;

import java.util.Objects;

public final class MessageContent {
    public final String url;

    public MessageContent(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MessageContent && Objects.equals(((MessageContent) other).url, url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
