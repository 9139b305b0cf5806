package com.phonepe.intent.sdk.api;

/** Stand-in for the PhonePe SDK's B2BPGRequestBuilder. */
public class B2BPGRequestBuilder {
    private String data, checksum, url;

    public B2BPGRequestBuilder setData(String data) {
        this.data = data;
        return this;
    }

    public B2BPGRequestBuilder setChecksum(String checksum) {
        this.checksum = checksum;
        return this;
    }

    public B2BPGRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public B2BPGRequest build() {
        return new B2BPGRequest(data, checksum, url);
    }
}
