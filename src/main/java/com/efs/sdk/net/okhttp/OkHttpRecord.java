/*
 * Serializable data holder for one recorded HTTP request: id, URL, method, status, content type,
 * curl string and timings, all set by direct field access.
 */
package com.efs.sdk.net.okhttp;

import java.io.Serializable;

public final class OkHttpRecord implements Serializable {
    String requestId;
    public String url;
    public long duration;
    public String contentType;
    public String curl;
    public int status;
    public String method;
    public long updateTime;
    long createTime;

    /**
     * The returned text leaves out duration and updateTime.
     */
    @Override
    public final String toString() {
        return "OkHttpInterceptorModle{mRequestId='" + this.requestId + '\'' + ", mUrl='" + this.url + '\'' + ", mMethod='" + this.method + '\'' + ", mStatus=" + this.status + ", mContentType='" + this.contentType + '\'' + ", mCreateTime=" + this.createTime + ", mCURL='" + this.curl + "'}";
    }
}
