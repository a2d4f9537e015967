// Stand-in for Media3's TextInformationFrame (an ID3 text frame: its id, description and values); ExoPlayer is not served.
package id3;

import java.util.List;

public final class TextInfoTag {
    public final String id;
    public final String description;
    public final List<?> values;

    public TextInfoTag(String id, String description, List<?> values) {
        this.id = id;
        this.description = description;
        this.values = values;
    }
}
