// Stand-in for a markdown renderer's property key (Markwon's Prop, an Android library): a named key of what a rendered node carries; no renderer reads it here.
package props;

public final class RenderProp {
    public RenderProp(String name) {
    }
}
