/*
 * A response envelope whose body carries the ad list, through BaseResponse.
 */
package org.renvonor.android.bean;

public class AdvResponse extends BaseResponse<AdvListBody> {

}
