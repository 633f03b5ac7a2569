/*
 * Turns a Retrofit request object into a UTF-8 JSON body. A Request value first runs
 * interceptRequest, and a SignRequest then computes its sign. Only after that does Gson's adapter
 * serialize the object, so the JSON carries both changes. Other values, and null, go straight to
 * the adapter.
 */
package net.kd.librarynetwork.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Request;
import net.kd.librarynetwork.bean.SignRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class RequestConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    RequestConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        LogUtils.d(this, "--request=" + value);

        if (null != value && value instanceof Request) {
            LogUtils.d(this, "--request.class=" + value.getClass().getName());
            ((Request) value).interceptRequest();
            LogUtils.d(this, "--request.interceptRequest=" + value.toString());

            // Signing comes after interceptRequest so that the sign covers any fields the
            // interception changed.
            if (value instanceof SignRequest) {
                SignRequest signRequest = (SignRequest) value;
                signRequest.initSign();
                LogUtils.d(this, "--request.sign=" + signRequest.sign);
            }
            LogUtils.d(this, "--request.initSign=" + value.toString());
        }
        // Writes into an in-memory okio Buffer. Closing the JsonWriter flushes the
        // OutputStreamWriter, so all bytes are in the buffer before readByteString takes them.
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        jsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
