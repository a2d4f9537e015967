// Kept name for Firebase components' ComponentContainer as ExecutorProvider reads it: d = get(Qualified); Firebase's Android parts are not served.
package io.sentry;

import app.components.QualifiedKey;

public interface z0_2 {
    Object d(QualifiedKey key);

    /** The component of [type] under no qualifier. */
    default Object b(Class<?> type) {
        return d(new QualifiedKey(Unqualified.class, type));
    }

    /** The qualifier of a component asked for by its type alone. */
    @interface Unqualified {
    }
}
