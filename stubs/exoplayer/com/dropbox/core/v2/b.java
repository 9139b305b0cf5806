package com.dropbox.core.v2;

/** Stand-in for ExoPlayer 2 media item builder: com.dropbox.core.v2.b. */
public class b {
}
