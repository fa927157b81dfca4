/*
 * Carries a success flag, a message, a list of T items and a total count through plain getters and
 * setters.
 */
package com.calrelia.comparephones.webservice.response;

import java.util.List;

/*
	Provides a list object webservice response.
 */

public class ResponseArray<T> {
	private boolean success;
	private String message;
	private List<T> response;
	/**
	 * Stored separately from response; nothing here ties it to the list's size.
	 */
	private int totalItems;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<T> getResponse() {
		return response;
	}

	public void setResponse(List<T> response) {
		this.response = response;
	}

	public int getTotalItems() {
		return totalItems;
	}

	public void setTotalItems(int totalItems) {
		this.totalItems = totalItems;
	}
}
