/*
 * Public entry point for HTTP calls. It builds one RequestEngine from the given context, base URL,
 * cache store and config, then forwards every execute call to that engine unchanged.
 */
package app.net.core;

import android.content.Context;

import app.net.core.callback.Callback;
import app.net.core.common.cache.CacheStore;
import app.net.core.model.Request;
import app.net.core.model.Response;
import app.net.core.observable.Observable;

public class HttpServiceImpl implements HttpService {

	/**
	 * Set once in the constructor, and all requests go through it.
	 */
	private HttpService delegate;

	/**
	 * 初始化
	 * @param context 上下文
	 * @param baseUrl 基本地址
	 * @param store 缓存驱动
	 * @param config 设置信息
	 */
	public HttpServiceImpl(Context context, String baseUrl, CacheStore store, RequestConfig config) {
		delegate = new RequestEngine(context, baseUrl, store, config);
	}


	@Override
	public Observable<Response> execute(Request request, Callback<Request, Response> callback) {
		// Returns the engine's Observable as it is, so callers get the engine's own results.
		return delegate.execute(request, callback);
	}
}
