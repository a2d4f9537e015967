// Stand-in for Google's Flexbox FlexboxLayout.LayoutParams (a child's flex grow, shrink, alignment, basis, sizes and wrap); Flexbox is not served.
package flex;

import android.view.ViewGroup;

public class FlexLayoutParams extends ViewGroup.MarginLayoutParams {
    public float flexGrow;
    public float flexShrink;
    public int alignSelf;
    public float flexBasisPercent;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public boolean wrapBefore;

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }
}
