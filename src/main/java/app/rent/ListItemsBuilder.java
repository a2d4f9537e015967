package app.rent;

import app.lists.ListContentType;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Fills a lazy row with one item per month. An empty list adds no items.
 */
public final class ListItemsBuilder implements Function1 {
    public final List months;
    public final MutableIntState state;
    public final Function2 onDayClick;
    public final Pair startValue;
    public final Pair endValue;
    public final Pair minValue;
    public final Pair maxValue;

    public ListItemsBuilder(List list, MutableIntState state, Function2 onDayClick, Pair startValue, Pair endValue, Pair minValue, Pair maxValue) {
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
        LazyListScope lazyRow0 = (LazyListScope)object;
        BinaryActionMapper keyMapper = new BinaryActionMapper(0);
        List months = this.months;
        int size = months.size();
        // Each item is keyed by the "year-month" text from BinaryActionMapper case 0. Two entries
        // for the same month would give duplicate keys.
        IndexedKeyLambda key = new IndexedKeyLambda(0, keyMapper, months);
        ListContentType contentType = new ListContentType(months, 2);
        // months is passed twice, along with the shared state, click handler and the four range
        // values each item reads.
        ComposableItemContent itemContent = new ComposableItemContent(months, months, this.state, this.onDayClick, this.startValue, this.endValue, this.minValue, this.maxValue);
        ComposableLambdaImpl content = new ComposableLambdaImpl(-1091073711, true, itemContent);
        lazyRow0.items(size, key, contentType, content);
        return Unit.INSTANCE;
    }
}
