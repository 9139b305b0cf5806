/*
 * Feeds a RecyclerView with either blog cards or live-session cards, chosen once per adapter by
 * the constructor through the viewType field. For blog lists, getItemViewType turns the
 * alternate-style flag and a string resource into a row layout code. onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder passes each holder to that layout's bind
 * method. Live-session lists skip this dispatch and always use one layout and an inline bind.
 * Video cards get a player on first bind, left paused, and the attach and detach callbacks start
 * and pause it as cards enter and leave the window.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.zaldeto.arccustomerapp.model.home.LiveSessionDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExoPlayerBuilder;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.ydl.world88.R;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds BlogsDO elements when viewType is 0 and LiveSessionDO elements when it is 1. Each bind
     * casts the element, so a mismatched element throws and is caught by that bind's handler.
     */
    public final List items;
    /**
     * Together with itemWidth, this marks a paged list whose cards are narrowed when it holds more
     * than one item.
     */
    public final boolean paged;
    /**
     * Width in pixels that narrowed cards are derived from; zero turns narrowing off.
     */
    public final int itemWidth;
    /**
     * Blog cards are narrowed only when this is false, which only the first constructor sets;
     * live-session cards ignore it.
     */
    public final boolean fullWidth;
    public Object host = null;

    // Live sessions: dark card styling; blogs: new-design banner layout
    public boolean useAlternateStyle = false;
    /**
     * Adapter mode set by the constructor: 0 for blog lists, 1 for live-session lists. It is
     * separate from the per-row type that RecyclerView passes to onCreateViewHolder.
     */
    public final int viewType;

    /**
     * Blog list whose cards are narrowed when paged, with a key-value sink as host.
     */
    public HomeAdapter(Context context, List items, boolean paged, int itemWidth, com.zaldeto.arccustomerapp.utils.KeyValueSink host) {
        viewType = 0;
        this.items = items;
        this.context = context;
        this.paged = paged;
        this.itemWidth = itemWidth;
        this.fullWidth = false;
        this.host = host;
    }

    /**
     * Live-session list with a join listener as host. It is the only live-session constructor that
     * turns on the dark card styling.
     */
    public HomeAdapter(FragmentActivity context, List items, int itemWidth, com.zaldeto.arccustomerapp.view.dashboard.home.HomeSessionJoinListener host) {
        viewType = 1;
        this.items = items;
        this.context = context;
        this.paged = true;
        this.itemWidth = itemWidth;
        this.fullWidth = true;
        this.host = host;
        this.useAlternateStyle = true;
    }

    /**
     * Live-session list with a date-scroll listener as host and the default styling.
     */
    public HomeAdapter(FragmentActivity context, List items, int itemWidth, DateScrollListener host) {
        viewType = 1;
        this.items = items;
        this.context = context;
        this.paged = true;
        this.itemWidth = itemWidth;
        this.fullWidth = true;
        this.host = host;
    }

    /**
     * Full-width blog list. Passing true for useAlternateStyle makes every row use the new-design
     * banner layout (row type 4).
     */
    public HomeAdapter(FragmentActivity context, List items, boolean paged, int itemWidth, boolean useAlternateStyle, com.zaldeto.arccustomerapp.utils.KeyValueSink host) {
        viewType = 0;
        this.items = items;
        this.context = context;
        this.paged = paged;
        this.itemWidth = itemWidth;
        this.fullWidth = true;
        this.host = host;
        this.useAlternateStyle = useAlternateStyle;
    }

    /**
     * Full-width blog list that is not paged and has no host.
     */
    public HomeAdapter(int itemWidth, Context context, List items) {
        viewType = 0;
        this.items = items;
        this.context = context;
        this.paged = false;
        this.itemWidth = itemWidth;
        this.fullWidth = true;
    }

    /**
     * Live-session lists return the default type (0) for every row. Blog lists give every row the
     * same type: 4 when the alternate style is on, otherwise a code chosen by a string resource.
     * There "1" gives 2 (borderless banner), "2" gives 3 (grid) and any other value gives 1 (video
     * card).
     */
    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 0: {
                if (useAlternateStyle) return 4;
                String bannerType = context.getResources().getString(R.string.SHOW_ECOMMERCE_BOARDERLESS_BANNER);
                return switch (bannerType) {
                    case "1" -> 2;
                    case "2" -> 3;
                    default -> 1;
                };
            }
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 1: {
                var container = ViewInflater.inflate(parent, R.layout.live_session_list_item, parent, false);
                return new LiveSessionViewHolder(container);
            }
        }
        Context context = this.context;

        switch (viewType) {
            case 4: {
                System.out.println("INSIDE 4");
                View container = LayoutInflater.from(context).inflate(R.layout.secondary_banner_new_design_child, parent, false);
                return new ImageItemViewHolder(container);
            }

            case 2: {
                View container = LayoutInflater.from(context).inflate(R.layout.boarderless_secondary_banner_lmages_list_raw, parent, false);
                return new ImageItemViewHolder(container);
            }

            case 3: {
                View container = LayoutInflater.from(context).inflate(R.layout.custom_screen_grid_view, parent, false);
                return new ImageViewHolder(container);

            }

            // Row type 1 and any unexpected code fall through to the video card layout, whose
            // holder is given this adapter.
            default: {
                View container = LayoutInflater.from(context).inflate(R.layout.home_horizontal_rv_item, parent, false);
                return new VideoViewHolder(this, container);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 1: {
                LiveSessionViewHolder vh = (LiveSessionViewHolder) holder;
                try {
                    // Dark styling needs the alternate style on and a theme resource other than
                    // "1". Both values are the same for every row, so all rows of one adapter
                    // share the look.
                    if (useAlternateStyle && !context.getResources().getString(R.string.IS_WHITE_THEME).equals("1")) {
                        vh.container.setBackgroundResource(R.drawable.rounded_minor_radious_bg);
                        vh.topicText.setTextColor(context.getColor(R.color.white));
                        vh.scheduledByLabel.setTextColor(context.getColor(R.color.white));
                        vh.trainerName.setTextColor(context.getColor(R.color.white));
                    }
                    if (this.paged && items.size() > 1) {
                        if (itemWidth != 0) {
                            int itemCurrentPercentage = 15;
                            // Cards shrink by 15% of itemWidth, and the integer division drops the
                            // remainder first: 1080 gives 1080 / 100 * 15 = 150 and a width of
                            // 930.
                            int itemPercentage = itemWidth / 100 * itemCurrentPercentage;
                            int itemNewWidth = itemWidth - itemPercentage;
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemNewWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Margins are raw pixels in left, top, right, bottom order, not
                            // density-scaled.
                            lp.setMargins(16, 30, 16, 8);
                            vh.container.setLayoutParams(lp);
                        }
                    }
                    LiveSessionDO liveSessionDO = (LiveSessionDO) items.get(position);
                    // Only the exact string "1" marks a session as live. Null or any other value
                    // hides the spinner and join label, which also resets them on a recycled
                    // holder.
                    if (liveSessionDO.getIsSessionActive() != null && liveSessionDO.getIsSessionActive().equals("1")) {
                        AppUiUtils.setViewsVisible(vh.liveSpinner, vh.joinNowLabel);
                    } else {
                        AppUiUtils.hideViews(vh.liveSpinner, vh.joinNowLabel);
                    }
                    AppUiUtils.loadCrossFadeImage(context, vh.trainerImage, liveSessionDO.getTrainerUserPic());
                    vh.trainerName.setText(liveSessionDO.getTrainerFirstName() + " " + liveSessionDO.getTrainerLastName());
                    vh.topicText.setText("Topic: " + liveSessionDO.getSessionName());
                    // The topic text is set before this check and then hidden when the name is
                    // empty. A null name throws here, and the outer catch ends the bind.
                    if (liveSessionDO.getSessionName().equals("")) {
                        AppUiUtils.hideViews(vh.topicText);
                    } else {
                        AppUiUtils.setViewsVisible(vh.topicText);
                    }
                    TextView dateTimeText = vh.dateTimeText;
                    // The start time is a string of epoch milliseconds; when it is null or empty,
                    // the raw session timing text is shown instead. A non-numeric value throws
                    // NumberFormatException, caught below.
                    if (liveSessionDO.getStartTimeStamp() != null && !liveSessionDO.getStartTimeStamp().equalsIgnoreCase("")) {
                        // Pattern gives the full month name, two-digit day, four-digit year and a
                        // 12-hour clock with AM/PM marker, in the device's default locale and time
                        // zone.
                        SimpleDateFormat dashServerFormatDate = new SimpleDateFormat("MMMM dd yyyy, hh:mm aaa");
                        Timestamp stamp = new Timestamp(Long.parseLong(liveSessionDO.getStartTimeStamp()));
                        Date date = new Date(stamp.getTime());
                        String dateToDisplay = dashServerFormatDate.format(date);
                        dateTimeText.setText("Scheduled on " + (dateToDisplay == null ? liveSessionDO.getSessionTiming() : dateToDisplay));
                    } else {
                        dateTimeText.setText("Scheduled on " + liveSessionDO.getSessionTiming());
                    }
                    // Each clickable view stores the row position in its tag, alongside a listener
                    // built with this adapter.
                    vh.joinNowLabel.setTag(position);
                    vh.joinNowLabel.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener(28, this, liveSessionDO));
                    vh.trainerDetails.setTag(position);
                    vh.trainerDetails.setOnClickListener(new ActionClickListener(this, 3));
                } catch (Exception e) {
                    // A failure is logged at debug level and leaves the remaining views as the
                    // previous bind of this holder set them.
                    AppLogger.debug(e.getLocalizedMessage());
                }
            }
            return;
        }
        try {
            switch (holder.getItemViewType()) {
                case 3: {
                    bindGridItem(holder, position);
                    return;
                }

                case 2: {
                    bindSecondaryBanner(holder, position);
                    return;
                }

                // Types 2 and 4 share one binder because both layouts are wrapped in
                // ImageItemViewHolder.
                case 4: {
                    bindSecondaryBanner(holder, position);
                    return;
                }

                default: {
                    bindVideoItem(holder, position);
                    return;
                }
            }
        } catch (Exception e) {
            // Exceptions from the dispatch itself are dropped without logging; each binder also
            // catches and logs its own.
            e.getLocalizedMessage();
        }
    }

    /**
     * Binds a blog to a video card. It resets visibility and shows the text block only when title,
     * subtitle and description are all non-empty. It then either gives the card's player a
     * progressive video source or loads a GIF or still image, and finally tags the card for
     * clicks.
     */
    public void bindVideoItem(RecyclerView.ViewHolder holder, int position) {
        try {
            VideoViewHolder vh = (VideoViewHolder) holder;

            if (this.paged && items.size() > 1) {
                // Narrowing needs a paged list of more than one item, a nonzero width and
                // fullWidth false. With 12% and integer division, 1050 gives 1050 / 100 * 12 = 120
                // and a width of 930.
                if (itemWidth != 0 && !fullWidth) {
                    int itemCurrentPercentage = 12;
                    int itemPercentage = itemWidth / 100 * itemCurrentPercentage;
                    int itemNewWidth = itemWidth - itemPercentage;
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemNewWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(8, 16, 8, 8);
                    vh.container.setLayoutParams(lp);
                }
            }

            BlogsDO currentBlog = (BlogsDO) items.get(position);
            // All optional parts start hidden so a recycled holder does not keep text or video
            // from the blog it showed before.
            AppUiUtils.hideViews(vh.textLayout, vh.titleText, vh.subtitleText, vh.infoText);
            AppUiUtils.hideViews(vh.textLayout);
            AppUiUtils.hideViews(vh.videoView);

            // Calls equals on each field, so a null title, subtitle or description throws and the
            // outer catch ends the bind.
            if (!currentBlog.getBlogSubTitle().equals("") && !currentBlog.getBlogShortDescription().equals("") && !currentBlog.getBlogTitle().equals("")) {
                AppUiUtils.setViewsVisible(vh.textLayout);
            }
            try {
                // Shows the image when the GIF or image field is non-empty. A null field reached
                // by the equals checks throws, and this inner catch logs it, so binding goes on
                // with the image view's previous visibility.
                if ((currentBlog.getBlogGif() != null || currentBlog.getBlogImage() != null) && (!currentBlog.getBlogGif().equals("") || !currentBlog.getBlogImage().equals(""))) {
                    AppUiUtils.setViewsVisible(vh.imageView);
                } else {
                    AppUiUtils.hideViews(vh.imageView);
                }
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
            String link = currentBlog.getVideoUrl();

            Context context = this.context;
            // A non-blank URL takes precedence over the GIF and image, which are then not loaded;
            // the image view's visibility is left as set above.
            if (link != null && !currentBlog.getVideoUrl().trim().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(vh.videoView);
                SimpleExoPlayer simplePlayer = (SimpleExoPlayer) vh.videoView.getPlayer();
                if (simplePlayer == null) {
                    DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
                    DefaultLoadControl loadControl = new DefaultLoadControl();
                    ExoPlayerBuilder builder = new ExoPlayerBuilder(context);
                    builder.setTrackSelector(trackSelector);
                    builder.setLoadControl(loadControl);

                    // A player is built only on the first bind of this view; later binds reuse
                    // the player already attached to it.
                    simplePlayer = builder.build();
                    vh.videoView.setPlayer(simplePlayer);
                }
                // Playback is held off at bind time; onViewAttachedToWindow starts it once the
                // card is attached.
                simplePlayer.setPlayWhenReady(false);
                // User agent built from the context and the "VideoPlayer" label, handed to the
                // data source factory.
                String userAgent = Util.getUserAgent(context, "VideoPlayer");
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
                DefaultDrmSessionManagerProvider defaultDrmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
                // Load errors are retried at least three times before the source fails.
                DefaultLoadErrorHandlingPolicy defaultLoadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy(3);
                DefaultExtractorsFactory extractorFactory = new DefaultExtractorsFactory();
                // Wraps the default extractor set in the extractor adapter type the progressive
                // source constructor takes.
                BundledExtractorsAdapter extractorsFactory = new BundledExtractorsAdapter(extractorFactory);

                ProgressiveMediaSource mediaSource;
                Uri videoUri = Uri.parse(currentBlog.getVideoUrl().trim());
                MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                mediaItemBuilder.setUri(videoUri);
                MediaItem androidMediaItem = mediaItemBuilder.build();
                MediaItem.LocalConfiguration playbackProperties = androidMediaItem.localConfiguration;
                // getClass() serves as a null check and throws if the built item has no local
                // configuration; an item built with a URI has one.
                playbackProperties.getClass();

                DrmSessionManager drmSessionManager = defaultDrmSessionManagerProvider.get(androidMediaItem);

                mediaSource = new ProgressiveMediaSource(
                        androidMediaItem,
                        dataSourceFactory,
                        extractorsFactory,
                        drmSessionManager,
                        defaultLoadErrorHandlingPolicy,
                        1048576);

                // Replaces whatever source a previous bind left on a reused player.
                simplePlayer.setMediaSource(mediaSource);

            } else if (currentBlog.getBlogGif() != null && !currentBlog.getBlogGif().equals("")) {
                AppUiUtils.loadGifImage(context, vh.imageView, currentBlog.getBlogGif());
            } else {
                AppUiUtils.loadImageWithSpinner(context, vh.imageView, currentBlog.getBlogImage());
            }

            // The layout is visible only when all three fields are non-empty, so each check below
            // passes whenever this block runs.
            if (vh.textLayout.getVisibility() == View.VISIBLE) {
                if (!currentBlog.getBlogTitle().equals("")) {
                    vh.titleText.setText(currentBlog.getBlogTitle());
                    AppUiUtils.setViewsVisible(vh.titleText);
                }
                if (!currentBlog.getBlogSubTitle().equals("")) {
                    vh.subtitleText.setText(currentBlog.getBlogSubTitle());
                    AppUiUtils.setViewsVisible(vh.subtitleText);
                }
                if (!currentBlog.getBlogShortDescription().equals("")) {
                    vh.infoText.setText(currentBlog.getBlogShortDescription());
                    AppUiUtils.setViewsVisible(vh.infoText);
                }
            }

            vh.container.setTag(position);
            // The second argument differs by binder: 0 for video cards, 1 for banners, 2 for grid
            // items.
            vh.container.setOnClickListener(new BlogClickListener(this, 0));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a blog to a banner holder, used for both the borderless layout (type 2) and the
     * new-design layout (type 4). It narrows the banner like a video card but sets no margins,
     * loads the GIF when present and otherwise the image with a spinner, then tags the container.
     */
    public void bindSecondaryBanner(RecyclerView.ViewHolder holder, int position) {
        try {
            ImageItemViewHolder vh = (ImageItemViewHolder) holder;
            if (this.paged && items.size() > 1) {
                if (itemWidth != 0 && !fullWidth) {
                    int itemCurrentPercentage = 12;
                    int itemPercentage = itemWidth / 100 * itemCurrentPercentage;
                    int itemNewWidth = itemWidth - itemPercentage;
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemNewWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    vh.container.setLayoutParams(lp);
                }
            }

            BlogsDO currentBlog = (BlogsDO) items.get(position);
            try {
                if ((currentBlog.getBlogGif() != null || currentBlog.getBlogImage() != null) && (!currentBlog.getBlogGif().equals("") || !currentBlog.getBlogImage().equals(""))) {
                    AppUiUtils.setViewsVisible(vh.imageView);
                } else {
                    AppUiUtils.hideViews(vh.imageView);
                }
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
            Context context = this.context;
            // A non-empty GIF wins over the image; with neither set, the image loader is still
            // called with the image field as it stands.
            if (currentBlog.getBlogGif() != null && !currentBlog.getBlogGif().equals("")) {
                AppUiUtils.loadGifImage(context, vh.imageView, currentBlog.getBlogGif());
            } else {
                AppUiUtils.loadImageWithSpinner(context, vh.imageView, currentBlog.getBlogImage());
            }
            vh.container.setTag(position);
            vh.container.setOnClickListener(new BlogClickListener(this, 1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a blog to a grid cell, the only blog layout that is never resized, choosing GIF or
     * image the same way as the banner binder.
     */
    public void bindGridItem(RecyclerView.ViewHolder holder, int position) {
        try {
            ImageViewHolder vh = (ImageViewHolder) holder;

            BlogsDO currentBlog = (BlogsDO) items.get(position);
            try {
                if ((currentBlog.getBlogGif() != null || currentBlog.getBlogImage() != null) && (!currentBlog.getBlogGif().equals("") || !currentBlog.getBlogImage().equals(""))) {
                    AppUiUtils.setViewsVisible(vh.image);
                } else {
                    AppUiUtils.hideViews(vh.image);
                }
            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
            Context context = this.context;
            if (currentBlog.getBlogGif() != null && !currentBlog.getBlogGif().equals("")) {
                AppUiUtils.loadGifImage(context, vh.image, currentBlog.getBlogGif());
            } else {
                AppUiUtils.loadImageWithSpinner(context, vh.image, currentBlog.getBlogImage());
            }

            vh.container.setTag(position);
            vh.container.setOnClickListener(new BlogClickListener(this, 2));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 1: {
                return items.size();
            }
        }
        return items.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        switch (viewType) {
            case 0: {
                super.onViewDetachedFromWindow(holder);
                try {
                    VideoViewHolder vh = (VideoViewHolder) holder;
                    SimpleExoPlayer player = (SimpleExoPlayer) vh.videoView.getPlayer();
                    if (player != null) player.setPlayWhenReady(false);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                return;
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        switch (viewType) {
            case 0: {
                super.onViewAttachedToWindow(holder);
                try {
                    VideoViewHolder vh = (VideoViewHolder) holder;
                    SimpleExoPlayer player = (SimpleExoPlayer) vh.videoView.getPlayer();
                    if (player != null) player.setPlayWhenReady(true);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                }
                return;
            }
        }
        super.onViewAttachedToWindow(holder);
    }
}
