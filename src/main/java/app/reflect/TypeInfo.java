/*
 * An annotated type: its classifier, its arguments and whether it accepts null.
 */
package app.reflect;

import java.util.List;

public interface TypeInfo extends Annotated {
    boolean isNullable();
    List getArguments();
    Classifier getClassifier();
}
