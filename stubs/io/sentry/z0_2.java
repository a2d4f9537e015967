// Kept name for Firebase components' ComponentContainer as ExecutorProvider and the merged media dispatcher read it: d = get(Qualified), b = get(Class), the instance of a type without a qualifier; Firebase's Android parts are not served.
package io.sentry;

import app.components.QualifiedKey;

public interface z0_2 {
    Object d(QualifiedKey key);

    default Object b(Class<?> type) {
        return d(new QualifiedKey(QualifiedKey.Unqualified.class, type));
    }
}
