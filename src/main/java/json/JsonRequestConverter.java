package json;

import Mg.o_2;

import Ub.l;
import Ub.r_2;

import kh.k_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class JsonRequestConverter implements k_2 {
    
    /**
     * Content type for every body built here. It declares a UTF-8 charset.
     */
    public static final MediaType MEDIA_TYPE = MediaType.get(
            "application/json; charset=UTF-8");
    public final l adapter;

    public JsonRequestConverter(l adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object h(Object obj) {
        Mg.l buffer = new Mg.l();
        r_2 writer = new r_2(buffer);
        adapter.f(writer, obj);
        o_2 bytes = buffer.l(buffer.b);
        return RequestBody.create(MEDIA_TYPE, bytes);
    }
}
