/*
 * Wraps each response body in ProgressResponseBody once the request has run, so reads of the body
 * go through that wrapper while status, headers and request stay unchanged.
 */
package com.cynonex.zzs.zzstore.interceptor;

import com.cynonex.zzs.zzstore.widget.ProgressResponseBody;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public class ProgressInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body()))
                .build();
    }
}
