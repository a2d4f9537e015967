// Kept name for Firebase components' ComponentContainer as ExecutorProvider reads it: d = get(Qualified); Firebase's Android parts are not served.
package io.sentry;

import app.components.QualifiedKey;

public interface z0_2 {
    Object d(QualifiedKey key);
}
