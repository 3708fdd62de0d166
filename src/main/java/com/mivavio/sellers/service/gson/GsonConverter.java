/*
 * Lets a tape FileObjectQueue store objects of one class as JSON: toStream writes each object as
 * UTF-8 JSON text, and from reads those bytes back into that class.
 */
package com.mivavio.sellers.service.gson;

import com.google.gson.Gson;
import com.squareup.tape.FileObjectQueue;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Stores each queue entry as its UTF-8 JSON text.
 */
public class GsonConverter<T> implements FileObjectQueue.Converter<T> {

    private final Gson gson;
    private final Class<T> type;

    public GsonConverter(Gson gson, Class<T> type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T from(byte[] bytes) {
        return gson.fromJson(new String(bytes, StandardCharsets.UTF_8), type);
    }

    @Override
    public void toStream(T object, OutputStream bytes) throws IOException {
        Writer writer = new OutputStreamWriter(bytes, StandardCharsets.UTF_8);
        gson.toJson(object, writer);
        // Flushes without closing, leaving the queue's stream open for the queue to manage;
        // without the flush the writer's buffered text could be lost.
        writer.flush();
    }
}
