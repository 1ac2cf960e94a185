/*
 * Contract for running a Request: it takes a Callback typed over Request and Response, and returns
 * an Observable of Response.
 */
package app.net.core;

import app.net.core.callback.Callback;
import app.net.core.model.Request;
import app.net.core.model.Response;
import app.net.core.observable.Observable;

public interface HttpService {
	Observable<Response> execute(Request request, Callback<Request, Response> callback);
}
