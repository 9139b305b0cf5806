/*
 * Streams a file as an OkHttp request body while reporting progress: writeTo copies the file into
 * the sink in chunks and, before each chunk, posts a ProgressTask to the main looper, which
 * converts the byte count into a percent for the listener.
 */
package com.zaldeto.arccustomerapp.libraries;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class ProgressRequestBody extends RequestBody {
    public final String mediaType;
    public final File file;
    public final ProgressListener listener;

    public ProgressRequestBody(File file, ProgressListener listener) {
        this.mediaType = "video/*";
        this.file = file;
        this.listener = listener;
    }

    @Override
    public final long contentLength() {
        // OkHttp uses this as the body length, so the file must not change between this call and
        // writeTo.
        return this.file.length();
    }

    @Override
    public final MediaType contentType() {
        return MediaType.parse(this.mediaType + "/*");
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        final File file = this.file;
        long total = file.length();
        final byte[] buffer = new byte[2048];
        FileInputStream fis = new FileInputStream(file);
        try {
            // Posting to the main looper makes the listener run on the UI thread, not on the
            // writing thread.
            Handler handler = new Handler(Looper.getMainLooper());

            long uploaded = 0;
            for (int read = fis.read(buffer); read != -1; read = fis.read(buffer)) {
                // Publish progress
                handler.post(new ProgressTask(this, uploaded, total, 0));
                // Each post carries the count from before this chunk: a 5000-byte file is read as
                // 2048, 2048, 904 and reports 0, 40, 81 percent.
                uploaded += (long) read;
                sink.write(buffer, 0, read);
            }
        } finally {
            fis.close();
        }
    }
}
