/*
 * Builds Retrofit converters that share one Gson instance for both directions. Request objects go
 * to RequestConverter together with the Gson adapter for their declared type, and response bodies
 * are read by the adapter Gson gives for the declared return type. Gson is set up to skip every
 * field named $bindInfo in any class, so such a field is neither written to JSON nor filled from
 * it.
 */
package net.kd.librarynetwork.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converters: request bodies through RequestConverter (paging and sign filled in first),
 * responses read with Gson into the declared type. The client-side bind info is never written.
 */
public class ConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static ConverterFactory create() {
        return new ConverterFactory(new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getName().equals("$bindInfo");
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // No whole class is excluded, so filtering happens only field by field.
                return false;
            }
        }).create());
    }

    private ConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for a converter for this type, and
        // then reused for every response body of that type.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) value -> {
            try {
                JsonReader reader = gson.newJsonReader(value.charStream());
                return adapter.read(reader);
            } finally {
                // Closing in finally releases the body even when reading throws, e.g. on malformed
                // JSON.
                value.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter comes from the same Gson, so its $bindInfo exclusion holds for request
        // bodies as well.
        return new RequestConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
