package org.renvonor.android.bean;

/**
 * An API response: a head with the status and a body of type T.
 */
public class BaseResponse<T> {

	private ResponseHead head;
	private T body;

	public ResponseHead getHead() {
		return head;
	}

	public void setHead(ResponseHead head) {
		this.head = head;
	}

	public T getBody() {
		return body;
	}

	public boolean ok() {
		return head != null && head.getCode() == 0;
	}
}
