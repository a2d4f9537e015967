package app.strings;

import java.util.Map;

/** The app's texts, under the name that the sharing map's restart lambda gives them. */
public class StringResources extends strings.StringResources {
    public StringResources(Map<String, String> texts) {
        super(texts);
    }
}
