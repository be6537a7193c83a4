/*
 * Asynchronous counterpart GWT clients call; the String result arrives through the AsyncCallback.
 */
package org.cytato.dataanalysis.gsay.fin.client;

import com.google.gwt.user.client.rpc.AsyncCallback;

public interface GreetingServiceAsync {
	void greetServer(String input, AsyncCallback<String> callback) throws IllegalArgumentException;
}
