// Stand-in for Zendesk classic messaging's avatar of an agent: its picture's url, or an icon, or an initial letter on a background colour.
package zendesk.classic.messaging;

public final class AvatarSpec {
    public final String imageUrl;
    public final Integer iconRes;
    public final String initial;
    public final int background;

    public AvatarSpec(String imageUrl, Integer iconRes, String initial, int background) {
        this.imageUrl = imageUrl;
        this.iconRes = iconRes;
        this.initial = initial;
        this.background = background;
    }
}
