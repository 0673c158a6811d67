/*
 * Wraps a list body. failedResponse builds one with a default head and no body.
 */
package org.renvonor.android.bean;

/**
 * List article response.
 *
 */
public class ListResponse extends BaseResponse<ListBody> {
	public static ListResponse failedResponse() {
		ListResponse res = new ListResponse();
		res.setHead(new ResponseHead());
		return res;
	}
}
