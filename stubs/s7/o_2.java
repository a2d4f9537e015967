// Keeps the names that the app's Java code calls Play services' Task by (d = addOnSuccessListener on an executor, l = addOnFailureListener): a call's result or failure, handed to listeners once known.
package s7;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class o_2 {
    private boolean complete;
    private Object result;
    private Exception failure;
    private final List<Runnable> waiting = new ArrayList<>();

    public void setResult(Object result) {
        this.result = result;
        finish();
    }

    public o_2 d(Executor executor, OnSuccessListener listener) {
        whenComplete(() -> {
            if (failure == null) executor.execute(() -> listener.onSuccess(result));
        });
        return this;
    }

    public o_2 l(OnFailureListener listener) {
        whenComplete(() -> {
            if (failure != null) listener.onFailure(failure);
        });
        return this;
    }

    private void whenComplete(Runnable action) {
        if (complete) action.run();
        else waiting.add(action);
    }

    private void finish() {
        complete = true;
        for (Runnable action : waiting) action.run();
        waiting.clear();
    }
}
