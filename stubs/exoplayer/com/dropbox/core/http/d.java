package com.dropbox.core.http;

/** Stand-in for ExoPlayer 2 media item builder: com.dropbox.core.http.d. */
public class d {
}
