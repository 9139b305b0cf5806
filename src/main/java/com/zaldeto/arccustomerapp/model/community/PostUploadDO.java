/*
 * Bundles the values for one post upload, which are set together through the constructor and read
 * back through getters. Unlike the response types beside it, it carries no SerializedName
 * annotations, so its field names are not tied to any JSON keys.
 */
package com.zaldeto.arccustomerapp.model.community;

public class PostUploadDO {
    /**
     * The fields have package access, so other classes in this package can read or change them
     * directly without going through the setters.
     */
    String trimmedVideoPath;
    String encodeUrl;
    String extension;
    String caption;
    String postId;

    public PostUploadDO(String trimmedVideoPath, String encodeUrl, String extension, String caption, String postId) {
        this.trimmedVideoPath = trimmedVideoPath;
        this.encodeUrl = encodeUrl;
        this.extension = extension;
        this.caption = caption;
        this.postId = postId;
    }

    public String getCaption() {
        return caption;
    }

    public String getEncodeUrl() {
        return encodeUrl;
    }

    public String getExtension() {
        return extension;
    }

    public String getPostId() {
        return postId;
    }

    public String getTrimmedVideoPath() {
        return trimmedVideoPath;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setEncodeUrl(String encodeUrl) {
        this.encodeUrl = encodeUrl;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setTrimmedVideoPath(String trimmedVideoPath) {
        this.trimmedVideoPath = trimmedVideoPath;
    }
}
