/*
 * GWT RPC contract served at relative path greet: greetServer sends a name and returns a string.
 */
package org.cytato.dataanalysis.gsay.fin.client;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;

@RemoteServiceRelativePath("greet")
public interface GreetingService extends RemoteService {
	String greetServer(String name) throws IllegalArgumentException;
}
