// Stand-in for androidx.lifecycle.LiveData (Android-only): a value holder that is read and set on the main thread, and tells its observers of each value.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {
    private T value;
    private final List<Observer<? super T>> observers = new ArrayList<>();

    public LiveData(T value) {
        this.value = value;
    }

    public LiveData() {
        this(null);
    }

    /** Tells observer of the value now and of each value set after. */
    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
        observer.onChanged(value);
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T value) {
        this.value = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    /** Sets value on the main thread, from any thread. */
    protected void postValue(T value) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> setValue(value));
    }
}
