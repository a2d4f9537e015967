package markdown.image;

import io.noties.markwon.Prop;

/**
 * Constant keys for image render properties, told apart by their names.
 */
public abstract class ImageKeys {
    public static final Prop destinationKey = Prop.of("image-destination");
    public static final Prop linkTextKey = Prop.of("image-replacement-text-is-link");
    public static final Prop sizeKey = Prop.of("image-size");
}
