package org.renvonor.android.bean;

/**
 * Topic submission response: only the head is read.
 *
 */
public class SubmitTopicResponse extends BaseResponse<Object> {
}
