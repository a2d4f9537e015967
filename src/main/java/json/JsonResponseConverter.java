/*
 * Turns a response body into an object with a Moshi adapter. convert skips a leading UTF-8 byte
 * order mark, parses one value, and rejects any trailing content. It closes the body whether
 * parsing succeeds or throws.
 */
package json;

import java.io.IOException;

import okio.BufferedSource;
import okio.ByteString;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class JsonResponseConverter implements Converter {
    /**
     * The three bytes that a UTF-8 byte order mark takes at the start of a stream.
     */
    public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");

    public final JsonAdapter adapter;

    public JsonResponseConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody resp = (ResponseBody) value;
        BufferedSource body = resp.source();
        try {
            // If the JSON is UTF-8, consume the BOM if it is present.
            if (body.rangeEquals(0, UTF8_BOM)) {
                body.skip(UTF8_BOM.size());
            }
            JsonReader jsonReader = JsonReader.of(body);
            Object result = adapter.fromJson(jsonReader);
            // After the value only the end of the document may remain. A body holding two objects
            // back to back fails here instead of silently dropping the second one.
            if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException(
                        "JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Closing in finally releases the body even when the adapter or the trailing-content
            // check throws.
            resp.close();
        }
    }
}
