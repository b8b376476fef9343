package com.torvodor.yao.controller;

import org.json.JSONObject;

/**
 * What the controllers share: the outcome of their last request.
 */
public class BaseController {

    public static class ResponseStatus {
        private final boolean mSuccess;
        private final String mErrorMessage;

        public ResponseStatus(boolean success, String errorMessage) {
            mSuccess = success;
            mErrorMessage = errorMessage;
        }

        public boolean getIsSuccess() {
            return mSuccess;
        }

        public String getErrorMessage() {
            return mErrorMessage;
        }
    }

    protected ResponseStatus mLastResponseStatus = new ResponseStatus(false, "");

    public ResponseStatus getLastResponseStatus() {
        return mLastResponseStatus;
    }

    /** Keeps the outcome of a reply: null is a network error, status 0 carries its message. */
    protected void keepStatus(JSONObject response) {
        if (response == null) {
            mLastResponseStatus = new ResponseStatus(false, "网络错误，请检查网络设置");
        } else {
            mLastResponseStatus = new ResponseStatus(response.optInt("status") != 0, response.optString("result"));
        }
    }
}
