package com.phonepe.intent.sdk.api;

/** Stand-in for the PhonePe SDK's B2BPGRequest: the encoded payload, its checksum and the API path. */
public class B2BPGRequest {
    public final String data;
    public final String checksum;
    public final String url;

    B2BPGRequest(String data, String checksum, String url) {
        this.data = data;
        this.checksum = checksum;
        this.url = url;
    }
}
