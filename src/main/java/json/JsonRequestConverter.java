/*
 * Serializes an object into a JSON request body. convert writes the value through the Moshi
 * adapter into an in-memory okio Buffer, drains every buffered byte into a ByteString, and wraps
 * those bytes in a request body tagged with the JSON media type.
 */
package json;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class JsonRequestConverter implements Converter {
    
    /**
     * Every body this converter builds carries this content type.
     */
    public static final MediaType MEDIA_TYPE = MediaType.get(
            "application/json; charset=UTF-8");
    public final JsonAdapter adapter;

    public JsonRequestConverter(JsonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        adapter.toJson(writer, obj);
        // Reading buffer.size() bytes empties the buffer, so the body holds exactly what the
        // adapter wrote.
        ByteString bytes = buffer.readByteString(buffer.size());
        return RequestBody.create(MEDIA_TYPE, bytes);
    }
}
