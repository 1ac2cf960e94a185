/*
 * Wraps an OkHttp response body so that every read from its source posts a FileLoadEvent to the
 * default RxBus. Each event carries the total length and the bytes read so far. Content type and
 * length come straight from the wrapped body. The counting source is buffered once and then
 * reused, so progress accumulates across all reads.
 */
package com.cynonex.zzs.zzstore.widget;

import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.rxjava.event.FileLoadEvent;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 读取响应体时发送 FileLoadEvent 进度
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        // Can be -1 when the length is unknown, and that value is then passed into every event.
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Created only once, because wrapping again would start a second counter from zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long bytesReaded = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // End of stream (-1) adds nothing, but an event is still posted, so the last event
                // repeats the final count.
                bytesReaded += bytesRead == -1 ? 0 : bytesRead;
                // Posted on whichever thread reads the body, once per read call.
                RxBus.getDefault().post(new FileLoadEvent(contentLength(), bytesReaded));
                return bytesRead;
            }
        };
    }
}
