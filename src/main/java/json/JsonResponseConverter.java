package json;

import Mg.n_2;
import Mg.o_2;

import Ub.l;
import Ub.q_2;

import kh.k_2;

import okhttp3.ResponseBody;

public final class JsonResponseConverter implements k_2 {
    /**
     * The UTF-8 byte order mark, matched against the start of the body before any parsing.
     */
    public static final o_2 UTF8_BOM = t9.a_2.g("EFBBBF");

    public final l adapter;

    public JsonResponseConverter(l adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object h(Object value) {
        ResponseBody resp = (ResponseBody) value;
        n_2 body = resp.source();
        try {
            // If the JSON is UTF-8, consume the BOM if it is present.
            if (body.j0(0, UTF8_BOM)) {
                body.skip(UTF8_BOM.a.length);
            }
            q_2 jsonReader = new q_2(body);
            Object result = adapter.a(jsonReader);
            // Any content left after the parsed value makes the whole conversion fail.
            if (jsonReader.M() != 10) {
                throw new Ed.a_2(
                        "JSON document was not fully consumed.");
            }
            return result;
        } finally {
            resp.close();
        }
    }
}
