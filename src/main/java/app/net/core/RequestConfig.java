/*
 * Holds request settings with defaults: up to 5 retries, 60000 connect and read timeouts, a 5 MiB
 * cache size and a pool of 2. create() returns a fresh instance, and its setters adjust the retry,
 * timeout and pool values.
 */
package app.net.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RequestConfig {

	private int maxRetries = 5;// 最大重试次数
	private int connectTimeout = 60000;// 连接超时
	private int readTimeout = 60000;//读取超时
	/**
	 * 1024 * 1024 * 5 = 5,242,880, stored as a long.
	 */
	private long cacheSize =  1024 * 1024 * 5; //5M
	private int poolSize = 2; //线程池大小
	private String baseUrl;// 基准路径
	private int port;
	private List<String> hosts = new ArrayList<>();
	private boolean logEnabled = true;
	private boolean debug = false;
	private String token;

	/**
	 * Plain factory: each call returns a new object with the defaults above.
	 */
	public static RequestConfig create() {
		return new RequestConfig();
	}

	public int getReadTimeout() {
		return readTimeout;
	}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	public List<String> getHosts() {
		// Returns a read-only view, so callers cannot add hosts through it, though it still
		// reflects later changes to the backing list.
		return Collections.unmodifiableList(hosts);
	}

	public void setMaxRetries(int maxRetries) {
		this.maxRetries = maxRetries;
	}

	public String getToken() {
		return token;
	}

	public void setPoolSize(int poolSize) {
		this.poolSize = poolSize;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public int getMaxRetries() {
		return maxRetries;
	}

	public int getPoolSize() {
		return poolSize;
	}


	public long getCacheSize() {
		return cacheSize;
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public int getPort() {
		return port;
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}



	public boolean isDebug() {
		return debug;
	}


	public boolean isLogEnabled() {
		return logEnabled;
	}



}
