// Stand-in for kotlinx.coroutines' internal Segment (a block of a channel's cells) as the copied select clause calls it: a cell's cancellation.
package internal;

import kotlin.coroutines.CoroutineContext;

public abstract class Segment {
    public abstract void onCancellation(int index, CoroutineContext context);
}
