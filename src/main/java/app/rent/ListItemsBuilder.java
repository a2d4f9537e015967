/*
 * Fills a lazy row with one item per month in the captured list. It builds a key function from
 * BinaryActionMapper(0), a ListContentType over the same list, and a ComposableItemContent that
 * receives the list, the MutableIntState, the day-click callback and the four Pair bounds. All of
 * these are registered with a single items call whose count is the list size.
 */
package app.rent;

import app.lists.ListContentType;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemsBuilder implements Function1 {
    public final List months;
    public final MutableIntState state;
    public final kotlin.jvm.functions.Function2 onDayClick;
    public final kotlin.Pair startValue;
    public final kotlin.Pair endValue;
    public final kotlin.Pair minValue;
    public final kotlin.Pair maxValue;

    public ListItemsBuilder(List list, MutableIntState state, kotlin.jvm.functions.Function2 onDayClick, kotlin.Pair startValue, kotlin.Pair endValue, kotlin.Pair minValue, kotlin.Pair maxValue) {
        this.months = list;
        this.state = state;
        this.onDayClick = onDayClick;
        this.startValue = startValue;
        this.endValue = endValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object invoke(Object object) {
        androidx.compose.foundation.lazy.LazyListScope lazyRow0 = (androidx.compose.foundation.lazy.LazyListScope)object;
        BinaryActionMapper keyMapper = new BinaryActionMapper(0);
        List months = this.months;
        // The size is read at each invocation, so the item count follows the list as it is when
        // the row is built.
        int size = months.size();
        IndexedKeyLambda key = new IndexedKeyLambda(0, keyMapper, months);
        ListContentType contentType = new ListContentType(months, 2);
        ComposableItemContent itemContent = new ComposableItemContent(months, months, this.state, this.onDayClick, this.startValue, this.endValue, this.minValue, this.maxValue);
        // The item content is wrapped by composableLambdaInstance and cast to the four-argument
        // function form that items takes.
        androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent);
        lazyRow0.items(size, key, contentType, (kotlin.jvm.functions.Function4) content);
        return Tf.y_2.a;
    }
}
