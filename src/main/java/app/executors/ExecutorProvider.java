/*
 * Supplies executors to a component container: four shared instances each stand for one qualifier,
 * and create builds a QualifiedKey of that qualifier with Executor, passes it to container.d,
 * casts the result to Executor and wraps it in a new WrappedExecutor. No state is kept between
 * calls.
 */
package app.executors;

import app.components.InstanceFactory;
import app.components.QualifiedKey;
import app.concurrent.WrappedExecutor;
import app.qualifiers.PrimaryQualifier;
import app.qualifiers.QuaternaryQualifier;
import app.qualifiers.SecondaryQualifier;
import app.qualifiers.TertiaryQualifier;

import io.sentry.z0_2;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements InstanceFactory {
    public static final ExecutorProvider PRIMARY;
    public static final ExecutorProvider QUATERNARY;
    public static final ExecutorProvider SECONDARY;
    public static final ExecutorProvider TERTIARY;
    /**
     * 0 to 2 pick the primary, secondary and tertiary qualifiers; 3 and any other value pick
     * quaternary.
     */
    public final int kind;

    static {
        PRIMARY    = new ExecutorProvider(0);
        SECONDARY  = new ExecutorProvider(1);
        TERTIARY   = new ExecutorProvider(2);
        QUATERNARY = new ExecutorProvider(3);
    }

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    // Wraps the executor registered under the qualifier that matches this provider's kind.
    @Override
    public final Object create(z0_2 container) {
        // Each call builds a fresh WrappedExecutor; a result that is not an Executor throws
        // ClassCastException.
        switch(this.kind) {
            case 0:
                return new WrappedExecutor((Executor) container.d(new QualifiedKey(PrimaryQualifier.class, Executor.class)));
            case 1:
                return new WrappedExecutor((Executor) container.d(new QualifiedKey(SecondaryQualifier.class, Executor.class)));
            case 2:
                return new WrappedExecutor((Executor) container.d(new QualifiedKey(TertiaryQualifier.class, Executor.class)));
            default:
                return new WrappedExecutor((Executor) container.d(new QualifiedKey(QuaternaryQualifier.class, Executor.class)));
        }
    }
}
