/*
 * Three shared RenderProp keys, for an image's destination, its link-replacement flag and its
 * size.
 */
package markdown.image;

import props.RenderProp;

public abstract class ImageKeys {
    public static final RenderProp destinationKey = new RenderProp("image-destination");
    public static final RenderProp linkTextKey = new RenderProp("image-replacement-text-is-link");
    public static final RenderProp sizeKey = new RenderProp("image-size");
}
