// Keeps the name that the app's Java code gives kotlin.jvm.functions.Function4 (a function of four arguments).
package hg;

import kotlin.jvm.functions.Function4;

public interface f_2 extends Function4<Object, Object, Object, Object, Object> {
}
