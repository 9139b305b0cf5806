/*
 * Previews a video and cuts a chosen range out of it. progressRunnable polls the playback position
 * every 100 ms while playing, drawing progress from startTime and rewinding once endTime is
 * reached. Save stops the preview and runs VideoTrimTask on a worker thread. The output path goes
 * back only after the task returns.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.peltetia.videotrimmer.customVideoViews.CustomRangeSeekBar;
import com.ydl.world88.R;

import java.io.File;

/**
 * Plays the video of EXTRA_PATH between the trim start and end (whole seconds, at most
 * maxDuration long); Save cuts that range into a new file (VideoTrimTask) and returns its path as
 * INTENT_VIDEO_FILE.
 */
public class VideoTrimmerActivity extends AppCompatActivity {
    /**
     * The main looper keeps progressRunnable on the UI thread, where the VideoView may be touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public VideoView videoView;
    public MediaPlayer mediaPlayer;
    public CustomRangeSeekBar rangeSeekBar;
    public SeekBar progressBar;
    public TextView timeText;
    public ImageView playButton;
    /**
     * startTime and endTime are in seconds, multiplied by 1000 to compare with VideoView positions
     * in milliseconds.
     */
    public int maxDuration = 30, videoDuration, startTime, endTime, trimDuration, totalDuration;
    public String outputName, outputTitle;
    public File sourceFile;

    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            int position = videoView.getCurrentPosition();
            // For example, with endTime 12, reaching 12000 ms pauses, seeks back to startTime and
            // stops polling by not reposting.
            if (position >= endTime * 1000) {
                videoView.pause();
                videoView.seekTo(startTime * 1000);
                progressBar.setProgress(0);
                playButton.setBackgroundResource(R.drawable.aar_ic_play);
                return;
            }
            // Progress counts from the trim start: at 7500 ms with startTime 5, the bar shows
            // 2500.
            progressBar.setProgress(position - startTime * 1000);
            handler.postDelayed(this, 100);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_trimmer);
        videoView = findViewById(R.id.videoView);
        rangeSeekBar = findViewById(R.id.rangeSeekBar);
        progressBar = findViewById(R.id.seekBar);
        timeText = findViewById(R.id.txtTime);
        playButton = findViewById(R.id.imgPlay);
        Button saveButton = findViewById(R.id.btnSave);
        ImageView backButton = findViewById(R.id.backBtn);

        sourceFile = new File(getIntent().getStringExtra("EXTRA_PATH"));
        // The timestamp gives each trim its own cache file name.
        outputTitle = "trimmed_" + System.currentTimeMillis();
        outputName = new File(getCacheDir(), outputTitle + ".mp4").getPath();
        videoView.setOnPreparedListener(player -> {
            mediaPlayer = player;
            new TrimmerPreparedListener(this).onPrepared(player);
        });
        videoView.setOnCompletionListener(new TrimmerCompletionListener(this));
        videoView.setVideoURI(Uri.fromFile(sourceFile));
        progressBar.setOnSeekBarChangeListener(new TrimSeekBarListener(this));
        playButton.setOnClickListener(view -> {
            if (videoView.isPlaying()) {
                videoView.pause();
                // Pausing also cancels polling, so the end check stops firing.
                handler.removeCallbacks(progressRunnable);
                playButton.setBackgroundResource(R.drawable.aar_ic_play);
            } else {
                videoView.start();
                playButton.setBackgroundResource(android.R.drawable.ic_media_pause);
                handler.post(progressRunnable);
            }
        });
        backButton.setOnClickListener(view -> finish());
        saveButton.setOnClickListener(view -> {
            handler.removeCallbacks(progressRunnable);
            videoView.pause();
            VideoTrimTask task = new VideoTrimTask(this, sourceFile);
            // The trim runs off the main thread; the result is set and the screen closed back on
            // the UI thread once run returns.
            new Thread(() -> {
                task.run();
                runOnUiThread(() -> {
                    setResult(RESULT_OK, new Intent().putExtra("INTENT_VIDEO_FILE", outputName));
                    finish();
                });
            }).start();
        });
    }

    @Override
    public final void onDestroy() {
        // Pending callbacks are dropped so the poller never touches views after the activity is
        // destroyed.
        handler.removeCallbacks(progressRunnable);
        super.onDestroy();
    }
}
