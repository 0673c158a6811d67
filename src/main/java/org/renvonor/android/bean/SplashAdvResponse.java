/*
 * A response envelope whose body carries one splash ad, through BaseResponse.
 */
package org.renvonor.android.bean;

public class SplashAdvResponse extends BaseResponse<SplashAdvBody> {

}
