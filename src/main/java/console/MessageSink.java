package console;

/** Takes the text of a web page's console messages. */
public interface MessageSink {
    void accept(String message);
}
