// Keeps the name that the app's Java code gives kotlin.jvm.functions.Function6 (a function of six arguments).
package hg;

import kotlin.jvm.functions.Function6;

public interface h_2 extends Function6<Object, Object, Object, Object, Object, Object, Object> {
}
