/*
 * Function1 that runs the stored handler and returns Unit whatever it receives. kind only decides
 * how the argument is cast: to Offset for 0 and to Throwable for any other value, so a non-null
 * argument of the wrong type throws ClassCastException before the handler runs.
 */
package app.support.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ErrorHandlerLambda implements Function1 {
	public final int kind;
	public final Function0 handler;

	public ErrorHandlerLambda(int kind, Function0 handler) {
		this.kind = kind;
		this.handler = handler;
	}

	@Override
	public final Object invoke(Object p1) {
		switch(kind)
		{
			case 0:
				androidx.compose.ui.geometry.Offset position = (androidx.compose.ui.geometry.Offset) p1;
				handler.invoke();
				return Unit.INSTANCE;
			case 1:
				Throwable error = (Throwable) p1;
				handler.invoke();
				return Unit.INSTANCE;
			default:
				Throwable cause = (Throwable) p1;
				handler.invoke();
				return Unit.INSTANCE;
		}
	}
}
