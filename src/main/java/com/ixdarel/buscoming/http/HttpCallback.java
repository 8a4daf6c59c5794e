/*
 * Callback pair that receives either the response text or an error string.
 */
package com.ixdarel.buscoming.http;

public interface HttpCallback {

	void onRequestComplete(String result);

	void onError(String error);
}
