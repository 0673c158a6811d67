package org.renvonor.android.bean;

/**
 * Single article response.
 *
 */
public class InfoResponse extends BaseResponse<InfoBody> {

}
