package app.rent;

import app.lists.ListContentType;

import L0.V_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Fills a lazy row with one item per month. An empty list adds no items.
 */
public final class ListItemsBuilder implements Function1 {
    public final List months;
    public final V_2 state;
    public final hg.d_2 onDayClick;
    public final Tf.h_2 startValue;
    public final Tf.h_2 endValue;
    public final Tf.h_2 minValue;
    public final Tf.h_2 maxValue;

    public ListItemsBuilder(List list, V_2 state, hg.d_2 onDayClick, Tf.h_2 startValue, Tf.h_2 endValue, Tf.h_2 minValue, Tf.h_2 maxValue) {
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
        t0.s_2 lazyRow0 = (t0.s_2)object;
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
        T0.a_2 content = new T0.a_2(true, -1091073711, itemContent);
        ((t0.g_2)lazyRow0).e(size, key, contentType, content);
        return Tf.y_2.a;
    }
}
