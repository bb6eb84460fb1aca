/*
 * Wraps an OkHttp request body so that every chunk written through it reports progress to a
 * listener. Content type and length come straight from the delegate. writeTo places a counting
 * sink between the delegate and OkHttp's sink, so the delegate's bytes pass through unchanged
 * while the count grows.
 */
package com.velvefen.passbase_sdk.zoom_processors;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends the given body unchanged and reports to the listener how much of it is written.
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;
    private final Listener listener;

    public ProgressRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The total is read once, before writing; a delegate of unknown length reports -1, which
        // the listener then receives as its total.
        final long total = contentLength();
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long written = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The count grows only after the write succeeds; for example, writes of 8192 and
                // then 100 bytes report 8192 and then 8292.
                written += byteCount;
                listener.onUploadProgressChanged(written, total);
            }
        });
        delegate.writeTo(countingSink);
        // Okio.buffer holds bytes back, so without this flush the tail might never reach the sink
        // or be counted.
        countingSink.flush();
    }

    public interface Listener {
        void onUploadProgressChanged(long bytesWritten, long totalBytes);
    }
}
