package app.support.ui;

import kotlin.jvm.functions.Function1;
import hg.a_2;
import Tf.y_2;

/**
 * Every kind ignores its argument and only runs the handler. kind decides the cast, so an argument
 * of another non-null type throws ClassCastException.
 */
public final class ErrorHandlerLambda implements Function1 {
	public final int kind;
	public final a_2 handler;

	public ErrorHandlerLambda(int kind, a_2 handler) {
		this.kind = kind;
		this.handler = handler;
	}

	@Override
	public final Object invoke(Object p1) {
		switch(kind)
		{
			case 0:
				c1.c_2 position = (c1.c_2) p1;
				handler.invoke();
				return y_2.a;
			case 1:
				Throwable error = (Throwable) p1;
				handler.invoke();
				return y_2.a;
			default:
				Throwable cause = (Throwable) p1;
				handler.invoke();
				return y_2.a;
		}
	}
}
