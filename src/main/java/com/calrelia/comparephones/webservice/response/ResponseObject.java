/*
 * Holds a web service reply carrying one object: a success flag, a message and the typed payload.
 */
package com.calrelia.comparephones.webservice.response;

/*
	Provides a single object webservice response.
 */

public class ResponseObject<T> {
	private boolean success;
	private String message;
	private T response;

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}

	public T getResponse() {
		return response;
	}
}
