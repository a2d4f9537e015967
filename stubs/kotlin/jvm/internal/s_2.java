// Keeps the name that the merged actions give kotlin.jvm.internal.Ref.BooleanRef (a captured boolean that a lambda sets).
package kotlin.jvm.internal;

public final class s_2 {
    public boolean a;
}
