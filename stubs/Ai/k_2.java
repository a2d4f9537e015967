// Kept name for maps-compose's merged marker property setters as the shrunk Java code builds them (Ai.k_2(kind)): each hands on to the app's copy of them, BinaryActionMapper.
package Ai;

import app.rent.BinaryActionMapper;

import kotlin.jvm.functions.Function2;

public final class k_2 implements Function2<Object, Object, Object> {
    private final BinaryActionMapper setter;

    public k_2(int kind) {
        this.setter = new BinaryActionMapper(kind);
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
