package org.renvonor.android.bean;

/**
 * App update response.
 *
 */
public class UpdateResponse extends BaseResponse<UpdateBody> {
}
