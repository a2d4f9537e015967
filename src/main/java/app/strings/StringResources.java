package app.strings;

import java.util.Map;

/** The app's texts (strings.StringResources), under the name that the photo review's Java content keeps them by. */
public class StringResources extends strings.StringResources {
    public StringResources(Map<String, String> texts) {
        super(texts);
    }
}
