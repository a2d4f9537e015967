// Keeps the name that the merged actions give kotlin.jvm.internal.Ref.ObjectRef (a captured object that a lambda sets).
package kotlin.jvm.internal;

public final class w_2 {
    public Object a;

    public w_2(int unused) {
    }
}
