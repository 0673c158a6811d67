package org.renvonor.android.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The head of every API response: a status code (0 is success), the server's message and, for
 * paged lists, whether more items follow.
 */
public class ResponseHead {

	/** A head that no server filled in is a failure. */
	private int code = -1;
	private String message;
	@SerializedName("has_more")
	private boolean hasMore;

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public boolean isHasMore() {
		return hasMore;
	}
}
