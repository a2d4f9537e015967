// Stand-in for androidx.lifecycle.MutableLiveData (Android-only): a value holder that is read and set on the main thread, and tells its observers of each value.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class MutableLiveData<T> {
    private T value;
    private final List<Observer<? super T>> observers = new ArrayList<>();

    public MutableLiveData(T value) {
        this.value = value;
    }

    public MutableLiveData() {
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

    public void setValue(T value) {
        this.value = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    /** Sets value on the main thread, from any thread. */
    public void postValue(T value) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> setValue(value));
    }
}
