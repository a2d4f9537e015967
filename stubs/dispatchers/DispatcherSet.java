// Kept name for kotlinx's Dispatchers as the payment sheet's Dagger module reads one (IO, as scheduling.TaskDispatcher).
package dispatchers;

import scheduling.TaskDispatcher;

public final class DispatcherSet {
    public static final TaskDispatcher dispatcher = new TaskDispatcher();

    private DispatcherSet() {
    }
}
