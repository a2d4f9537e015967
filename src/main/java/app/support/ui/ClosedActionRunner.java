/*
 * Zero-argument action that starts a task for the captured ViewState on the captured scope through
 * D_2.A. The constructor used fixes kind, and invoke switches on it every time it runs.
 */
package app.support.ui;

import Tf.y_2;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import sg.D_2;

/**
 * Kind 0 launches a DismissTask only when confirmValueChange accepts Closed. Kinds 1 and 2 launch
 * Uh.DrawerOpenTask or Uh.DrawerCloseTask unconditionally in the scope.
 */
public final class ClosedActionRunner implements Function0 {
	public final int kind;
	public final ViewState state;
	public final CoroutineScope scope;

	/**
	 * This constructor always selects kind 0, the guarded dismiss path; kinds 1 and 2 can only
	 * come from the three-argument constructor.
	 */
	public ClosedActionRunner(ViewState state, CoroutineScope scope) {
		this.kind = 0;
		this.state = state;
		this.scope = scope;
	}

	public ClosedActionRunner(CoroutineScope scope, ViewState state, int kind) {
		this.kind = kind;
		this.scope = scope;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		switch(this.kind)
		{
			case 0:
				ViewState state = this.state;
				if ((Boolean) state.anchorState.confirmValueChange.invoke(ViewData.Closed)) {
					DismissTask c =
							new DismissTask(state, null);
					D_2.A(scope, null, 0, c, 3);
				}
				// Kind 0 returns true whether or not the change was accepted, while the other
				// kinds return y_2.a.
				return true;
			case 1:
				Uh.DrawerOpenTask c2 = new Uh.DrawerOpenTask(this.state, null);
				D_2.A(scope, null, 0, c2, 3);
				return y_2.a;
			// Every kind other than 0 and 1, not only 2, launches the close task.
			default:
				Uh.DrawerCloseTask c3 = new Uh.DrawerCloseTask(this.state, null);
				D_2.A(scope, null, 0, c3, 3);
				return y_2.a;
		}
	}
}
