/*
 * Binds rows for one of twelve kinds of list, 0 to 11, chosen once per adapter by the viewType
 * given at construction rather than per item; the list's elements must be of the class that kind
 * expects. onCreateViewHolder inflates that kind's layout, and onBindViewHolder casts the holder
 * and the item at the position, then shows or hides each view depending on whether its field is
 * empty, so a recycled row is reset. Kinds 0 and 11 share an ExoPlayer pattern: a player is built
 * once per view and gets a new progressive media source with playback off on each bind. The window
 * attach and detach callbacks then switch playWhenReady for those rows. Clickable rows store their
 * position as the view's tag and get a listener built with this adapter and an action code. Bind
 * failures are caught and logged per row, except on the fallback kind, whose bind throws.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.authentication.IntroSlidersDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPoints;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetail;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductMedium;
import com.zaldeto.arccustomerapp.model.ecommerce.SocialLinks;
import com.zaldeto.arccustomerapp.model.ecommerce.StoresList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCNoticesDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCRulesDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.PromotionalDO;
import com.zaldeto.arccustomerapp.model.personalReport.PersonalReportDO;
import com.zaldeto.arccustomerapp.model.personalTraining.PTCustomerSubscriptions;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ImageTitleViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductMediaClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductMediaViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.StoreClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.StoreViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.CampaignItemViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.DescriptionViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.adapter.CampaignRecordViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter.SubscriptionViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.WorkoutActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExoPlayerBuilder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.PromoViewHolder;
import com.zaldeto.arccustomerapp.view.signin.adapter.PlayerViewHolder;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Extends the raw RecyclerView.Adapter and does not override getItemViewType, so RecyclerView sees
 * type 0 for every position; the viewType field, fixed per instance, is what picks layouts and
 * binding.
 */
public final class CampaignAdapter extends RecyclerView.Adapter {
    /**
     * Context used to inflate rows through LayoutInflater, load images, build players and read
     * colours and strings; it is held for the adapter's whole lifetime.
     */
    public final Context context;
    /**
     * Raw list cast by position in each bind: CampaignDetail for 0, CampaignCustomerPoints for 1,
     * String URLs for 2, ProductMedium 3, StoresList 4, SocialLinks 5, FCNoticesDO 6, FCRulesDO 7,
     * PersonalReportDO 8, PTCustomerSubscriptions 9, PromotionalDO 10, IntroSlidersDO 11. A
     * mismatched element throws ClassCastException inside the row's try and is only logged.
     */
    public final List items;
    // selects which kind of list this adapter binds
    public final int viewType;

    /**
     * The list is stored by reference, not copied, so the caller's later changes to it are what
     * the adapter shows after RecyclerView is notified; only viewType values 0 to 11 give bindable
     * rows.
     */
    public CampaignAdapter(Context context, List list, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = list;
    }

    /**
     * Every branch, default included, returns the list size, so the row count never depends on
     * viewType; with 5 items any kind reports 5 rows. A null list throws NullPointerException
     * here.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            case 7:
                return this.items.size();
            case 8:
                return this.items.size();
            case 9:
                return this.items.size();
            case 10:
                return this.items.size();
            case 11:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Dispatches on the adapter's own viewType, not a per-item type, then casts holder and item;
     * kinds 8 to 10 go to private helpers and the rest bind inline. Visibility is set in both
     * directions because the holder may still carry the state of an earlier position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int viewType = this.viewType;
        Context context = this.context;
        List list = this.items;
        switch (viewType) {
            case 0:
                // The holder cast sits outside the try, so a holder of another class throws out of
                // onBindViewHolder instead of being logged.
                VideoMessageViewHolder videoMessageViewHolder = (VideoMessageViewHolder) holder;
                try {
                    CampaignDetail campaignDetail = (CampaignDetail) list.get(i);
                    // Media is picked in priority order: a video URL that is non-blank after
                    // trimming, then a GIF, then a still image, else both media views are hidden.
                    // Only the video URL is trimmed, so a video of two spaces falls through to the
                    // GIF check while a GIF of two spaces is passed to the loader as is.
                    if (campaignDetail.getVideoUrl() == null || campaignDetail.getVideoUrl().trim().equalsIgnoreCase("")) {
                        if (campaignDetail.getCampaignGif() == null || campaignDetail.getCampaignGif().equalsIgnoreCase("")) {
                            if (campaignDetail.getCampaignImg() == null || campaignDetail.getCampaignImg().equalsIgnoreCase("")) {
                                // No media at all hides both the player view and the image view,
                                // leaving only the label and container.
                                AppUiUtils.hideViews(videoMessageViewHolder.videoView, videoMessageViewHolder.campaignImage);
                            } else {
                                AppUiUtils.hideViews(videoMessageViewHolder.videoView);
                                AppUiUtils.setViewsVisible(videoMessageViewHolder.campaignImage);
                                // The player view is hidden before the still is loaded so a
                                // recycled row that last showed video does not keep it on screen.
                                AppUiUtils.loadImageWithSpinner(context, videoMessageViewHolder.campaignImage, campaignDetail.getCampaignImg());
                            }
                        } else {
                            AppUiUtils.hideViews(videoMessageViewHolder.videoView);
                            AppUiUtils.setViewsVisible(videoMessageViewHolder.campaignImage);
                            // GIFs use the dedicated GIF loader but the same image view as stills.
                            AppUiUtils.loadGifImage(context, videoMessageViewHolder.campaignImage, campaignDetail.getCampaignGif());
                        }
                    } else {
                        // A player is built only when the view has none; a recycled view reuses
                        // its existing player with the new media source.
                        AppUiUtils.hideViews(videoMessageViewHolder.campaignImage);
                        AppUiUtils.setViewsVisible(videoMessageViewHolder.videoView);
                        // The cast assumes any player already on the view is a SimpleExoPlayer,
                        // which holds when it was built by the branch below.
                        SimpleExoPlayer player = (SimpleExoPlayer) videoMessageViewHolder.videoView.getPlayer();
                        if (player == null) {
                            // The new player gets a default track selector and load control tied
                            // to the adapter's context; storing it on the view is what lets later
                            // binds and the attach and detach callbacks find it through
                            // getPlayer().
                            DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
                            DefaultLoadControl loadControl = new DefaultLoadControl();
                            ExoPlayerBuilder playerBuilder = new ExoPlayerBuilder(context);
                            playerBuilder.setTrackSelector(trackSelector);
                            playerBuilder.setLoadControl(loadControl);
                            player = playerBuilder.build();
                            videoMessageViewHolder.videoView.setPlayer(player);
                        }
                        // Playback is held off during bind; for this kind onViewAttachedToWindow
                        // turns it on once the row is on screen.
                        player.setPlayWhenReady(false);
                        // The data source factory, DRM provider, error policy and extractor chain
                        // are all built afresh on every bind; nothing is cached between rows.
                        String userAgent = Util.getUserAgent(context, "VideoPlayer");
                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
                        DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
                        // Failed loads are retried with a minimum loadable retry count of 3.
                        DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy(3);
                        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                        // Wraps the default extractor set so the progressive source can choose an
                        // extractor for the downloaded file's container format.
                        BundledExtractorsAdapter extractorFactory = new BundledExtractorsAdapter(extractorsFactory);
                        Uri uri = Uri.parse(campaignDetail.getVideoUrl().trim());
                        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                        mediaItemBuilder.setUri(uri);
                        MediaItem mediaItem = mediaItemBuilder.build();
                        // localConfiguration is non-null because a URI was set on the builder; if
                        // it were null this would throw NullPointerException, which the catch
                        // below logs.
                        Objects.requireNonNull(mediaItem.localConfiguration);
                        // For a plain URI without DRM configuration the provider hands back its
                        // no-DRM session manager.
                        DrmSessionManager drmSessionManager = drmProvider.get(mediaItem);
                        // Setting a new media source on a reused player swaps the row's video; the
                        // last argument, 1048576, is 1024 × 1024.
                        player.setMediaSource(new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, errorPolicy, 1048576));
                    }
                    if (campaignDetail.getButtonText() == null || campaignDetail.getButtonText().equalsIgnoreCase("")) {
                        AppUiUtils.setViewsVisible(videoMessageViewHolder.messageLabel);
                    } else {
                        AppUiUtils.setViewsVisible(videoMessageViewHolder.messageLabel);
                        videoMessageViewHolder.messageLabel.setText(campaignDetail.getButtonText());
                    }
                    // The position is stored as the container's tag and a new
                    // CampaignDetailClickListener holding this adapter is attached on each bind,
                    // replacing the previous listener.
                    videoMessageViewHolder.container.setTag(Integer.valueOf(i));
                    videoMessageViewHolder.container.setOnClickListener(new CampaignDetailClickListener(this));
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            case 1:
                PointHistoryViewHolder pointHistoryViewHolder = (PointHistoryViewHolder) holder;
                try {
                    CampaignCustomerPoints campaignCustomerPoints = (CampaignCustomerPoints) list.get(i);
                    if (campaignCustomerPoints.getActivityDes() != null && !campaignCustomerPoints.getActivityDes().toString().equalsIgnoreCase("")) {
                        pointHistoryViewHolder.descriptionText.setText(campaignCustomerPoints.getActivityDes());
                    }
                    // Only the string "1" (case ignored, not trimmed) counts as a credit; "0" or "
                    // 1" take the debit branch. With an activity point of 50 a credit shows "+50"
                    // in green and a debit "-50" in red. A null credit flag throws and is logged,
                    // leaving points and date unset.
                    if (campaignCustomerPoints.getIsCredit().equalsIgnoreCase("1")) {
                        pointHistoryViewHolder.pointText.setText("+" + campaignCustomerPoints.getActivityPoint());
                        pointHistoryViewHolder.pointText.setTextColor(ContextCompat.getColor(context, R.color.green));
                    } else {
                        pointHistoryViewHolder.pointText.setText("-" + campaignCustomerPoints.getActivityPoint());
                        pointHistoryViewHolder.pointText.setTextColor(ContextCompat.getColor(context, R.color.red));
                    }
                    // A missing or empty date returns without touching dateText.
                    if (campaignCustomerPoints.getActivityDate() == null || campaignCustomerPoints.getActivityDate().equalsIgnoreCase("")) {
                        return;
                    }
                    pointHistoryViewHolder.dateText.setText(campaignCustomerPoints.getActivityDate());
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            case 2:
                // Items for this kind are plain image URL strings; a null entry binds nothing.
                ProductImageViewHolder productImageViewHolder = (ProductImageViewHolder) holder;
                try {
                    if (list.get(i) != null) {
                        // The item is read twice, once for the null check and once for the cast to
                        // String; a non-String element throws and is logged.
                        AppUiUtils.loadImageWithSpinner(context, productImageViewHolder.productImage, (String) list.get(i));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            case 3:
                ProductMediaViewHolder productMediaViewHolder = (ProductMediaViewHolder) holder;
                try {
                    ProductMedium productMedium = (ProductMedium) list.get(i);
                    // The play icon is hidden up front and shown only when a video URL is present,
                    // so a recycled row cannot keep the icon of an earlier video item.
                    AppUiUtils.hideViews(productMediaViewHolder.playIcon);
                    if (productMedium.getProductVideo() == null || productMedium.getProductVideo().equalsIgnoreCase("")) {
                        if (productMedium.getProductImg() == null || productMedium.getProductImg().equalsIgnoreCase("")) {
                            AppUiUtils.hideViews(productMediaViewHolder.playIcon);
                        } else {
                            AppUiUtils.hideViews(productMediaViewHolder.playIcon);
                            AppUiUtils.loadImageWithSpinner(context, productMediaViewHolder.productImage, productMedium.getProductImg());
                        }
                    } else {
                        // Video items show the play icon over a still: a YouTube thumbnail when
                        // the URL is recognised, otherwise the video URL itself goes to the image
                        // loader.
                        AppUiUtils.setViewsVisible(productMediaViewHolder.playIcon);
                        if (productMedium.getProductVideo().equalsIgnoreCase("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
                            AppUiUtils.loadImageWithSpinner(context, productMediaViewHolder.productImage, AppUiUtils.getYoutubeThumbnailUrl(productMedium.getProductVideo()));
                        } else if (productMedium.getProductVideo().matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {
                            AppUiUtils.loadImageWithSpinner(context, productMediaViewHolder.productImage, AppUiUtils.getYoutubeThumbnailUrl(productMedium.getProductVideo()));
                        } else {
                            AppUiUtils.loadImageWithSpinner(context, productMediaViewHolder.productImage, productMedium.getProductVideo());
                        }
                    }
                    // The container and the image both carry the position as tag, each with its
                    // own ProductMediaClickListener, built with codes 0 and 1 respectively.
                    productMediaViewHolder.containerLayout.setTag(Integer.valueOf(i));
                    productMediaViewHolder.containerLayout.setOnClickListener(new ProductMediaClickListener(this, 0));
                    productMediaViewHolder.productImage.setTag(Integer.valueOf(i));
                    productMediaViewHolder.productImage.setOnClickListener(new ProductMediaClickListener(this, 1));
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            case 4:
                StoreViewHolder storeViewHolder = (StoreViewHolder) holder;
                try {
                    StoresList storesList = (StoresList) list.get(i);
                    // A logo that is null, empty, or exactly the fixed static-path URL with
                    // nothing after it gets the placeholder drawable; any other value is
                    // cross-faded in.
                    if (storesList.getStoreLogo() == null || storesList.getStoreLogo().equalsIgnoreCase("") || storesList.getStoreLogo().equalsIgnoreCase("https://www.fitness-platform.example/static/")) {
                        storeViewHolder.storeImage.setImageResource(R.drawable.image_placeholder);
                    } else {
                        AppUiUtils.loadCrossFadeImage(context, storeViewHolder.storeImage, storesList.getStoreLogo());
                    }
                    // The cover picture uses the same three rejections but hides the cover view
                    // instead of showing a placeholder.
                    if (storesList.getStoreCoverPic() == null || storesList.getStoreCoverPic().equalsIgnoreCase("") || storesList.getStoreCoverPic().equalsIgnoreCase("https://www.fitness-platform.example/static/")) {
                        AppUiUtils.hideViews(storeViewHolder.coverImage);
                    } else {
                        AppUiUtils.setViewsVisible(storeViewHolder.coverImage);
                        AppUiUtils.loadImageWithSpinner(context, storeViewHolder.coverImage, storesList.getStoreCoverPic());
                    }
                    // Name, tagline and city each set visibility both ways, so a recycled card
                    // never shows a field the current store lacks.
                    if (storesList.getStoreName() == null || storesList.getStoreName().equalsIgnoreCase("")) {
                        AppUiUtils.hideViews(storeViewHolder.storeName);
                    } else {
                        AppUiUtils.setViewsVisible(storeViewHolder.storeName);
                        storeViewHolder.storeName.setText(storesList.getStoreName());
                    }
                    if (storesList.getTagLine() == null || storesList.getTagLine().equalsIgnoreCase("")) {
                        AppUiUtils.hideViews(storeViewHolder.tagName);
                    } else {
                        AppUiUtils.setViewsVisible(storeViewHolder.tagName);
                        storeViewHolder.tagName.setText(storesList.getTagLine());
                    }
                    if (storesList.getCity() == null || storesList.getCity().equalsIgnoreCase("")) {
                        AppUiUtils.hideViews(storeViewHolder.storeCity);
                    } else {
                        AppUiUtils.setViewsVisible(storeViewHolder.storeCity);
                        storeViewHolder.storeCity.setText(storesList.getCity());
                    }
                    // viewInfo and the whole card both get the position tag, with
                    // StoreClickListener codes 0 and 1 respectively.
                    storeViewHolder.viewInfo.setTag(Integer.valueOf(i));
                    storeViewHolder.viewInfo.setOnClickListener(new StoreClickListener(this, 0));
                    storeViewHolder.cardStore.setTag(Integer.valueOf(i));
                    storeViewHolder.cardStore.setOnClickListener(new StoreClickListener(this, 1));
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            case 5:
                ImageTitleViewHolder imageTitleViewHolder = (ImageTitleViewHolder) holder;
                try {
                    SocialLinks socialLinks = (SocialLinks) list.get(i);
                    // The social image is loaded with no null or empty check, unlike the title,
                    // which is hidden when empty.
                    AppUiUtils.loadImageWithSpinner(context, imageTitleViewHolder.image, socialLinks.getSocialImage());
                    if (socialLinks.getSocialName() == null || socialLinks.getSocialName().equalsIgnoreCase("")) {
                        AppUiUtils.hideViews(imageTitleViewHolder.title);
                    } else {
                        AppUiUtils.setViewsVisible(imageTitleViewHolder.title);
                        imageTitleViewHolder.title.setText(socialLinks.getSocialName());
                    }
                    imageTitleViewHolder.container.setTag(Integer.valueOf(i));
                    // The container is tagged with the position and gets a ClickActionDispatcher
                    // with action code 27.
                    imageTitleViewHolder.container.setOnClickListener(new ClickActionDispatcher(this, 27));
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            case 6:
                CampaignItemViewHolder campaignItemViewHolder = (CampaignItemViewHolder) holder;
                try {
                    FCNoticesDO fCNoticesDO = (FCNoticesDO) list.get(i);
                    // Title and description are set unchecked; only the date is trimmed before the
                    // emptiness test, and it is hidden when blank.
                    campaignItemViewHolder.title.setText(fCNoticesDO.getNoticeTitle());
                    campaignItemViewHolder.description.setText(fCNoticesDO.getNoticeDescription());
                    if (fCNoticesDO.getNoticeDate() == null || fCNoticesDO.getNoticeDate().trim().equalsIgnoreCase("")) {
                        AppUiUtils.hideViews(campaignItemViewHolder.date);
                        return;
                    } else {
                        AppUiUtils.setViewsVisible(campaignItemViewHolder.date);
                        campaignItemViewHolder.date.setText(fCNoticesDO.getNoticeDate());
                        return;
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            case 7:
                DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) holder;
                try {
                    // Rules bind only title and description, into the same fc_rules_item layout as
                    // notices but through DescriptionViewHolder.
                    FCRulesDO fCRulesDO = (FCRulesDO) list.get(i);
                    descriptionViewHolder.title.setText(fCRulesDO.getRuleTitle());
                    descriptionViewHolder.description.setText(fCRulesDO.getRuleDescription());
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            case 8:
                // Kinds 8 to 10 are bound by helpers that read this.items themselves and catch
                // their own exceptions.
                bindPersonalRecord(holder, i);
                return;
            case 9:
                bindPtSubscription(holder, i);
                return;
            case 10:
                bindPromotional(holder, i);
                return;
            case 11:
                PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
                try {
                    IntroSlidersDO introSlidersDO = (IntroSlidersDO) list.get(i);
                    // Both media views are hidden first and one is then made visible depending on
                    // whether an image link exists, so a recycled slide does not show both.
                    AppUiUtils.hideViews(playerViewHolder.imageView, playerViewHolder.playerView);
                    // An image link that is non-empty, even only spaces, wins over video; only a
                    // null or empty link plays getVideoLink(), which must be non-null or the trim
                    // throws and is logged.
                    if (introSlidersDO.getImageLink() == null || introSlidersDO.getImageLink().equals("")) {
                        AppUiUtils.setViewsVisible(playerViewHolder.playerView);
                        SimpleExoPlayer player = (SimpleExoPlayer) playerViewHolder.playerView.getPlayer();
                        // Same build-once pattern as kind 0: a player is created only when the
                        // view has none and is then kept on the view.
                        if (player == null) {
                            DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
                            DefaultLoadControl loadControl = new DefaultLoadControl();
                            ExoPlayerBuilder playerBuilder = new ExoPlayerBuilder(context);
                            playerBuilder.setTrackSelector(trackSelector);
                            playerBuilder.setLoadControl(loadControl);
                            player = playerBuilder.build();
                            playerViewHolder.playerView.setPlayer(player);
                        }
                        // Held paused at bind, and for this kind onViewAttachedToWindow also keeps
                        // it paused, so nothing in this adapter starts slider playback.
                        player.setPlayWhenReady(false);
                        String userAgent = Util.getUserAgent(context, "VideoPlayer");
                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
                        DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
                        DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy(3);
                        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                        BundledExtractorsAdapter extractorFactory = new BundledExtractorsAdapter(extractorsFactory);
                        Uri uri = Uri.parse(introSlidersDO.getVideoLink().trim());
                        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                        mediaItemBuilder.setUri(uri);
                        MediaItem mediaItem = mediaItemBuilder.build();
                        Objects.requireNonNull(mediaItem.localConfiguration);
                        DrmSessionManager drmSessionManager = drmProvider.get(mediaItem);
                        player.setMediaSource(new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, errorPolicy, 1048576));
                    } else {
                        // The trimmed link is loaded before the image view is made visible below.
                        AppUiUtils.loadImageWithSpinner(context, playerViewHolder.imageView, introSlidersDO.getImageLink().trim());
                        // Pauses any player left from a previous bind, keeping it for reuse, so a
                        // recycled image slide does not keep playing video.
                        SimpleExoPlayer oldPlayer = (SimpleExoPlayer) playerViewHolder.playerView.getPlayer();
                        if (oldPlayer != null) {
                            oldPlayer.setPlayWhenReady(false);
                        }
                        AppUiUtils.setViewsVisible(playerViewHolder.imageView);
                    }
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            // Reached with viewType 12 from the ArrayList constructor or any other value outside 0
            // to 11; it throws IllegalStateException carrying the item's string form, and nothing
            // here catches it.
            default:
                // menu items are not bound by this adapter
                throw new IllegalStateException(String.valueOf(list.get(i)));
        }
    }

    /**
     * The int RecyclerView passes as the view type is not used; layout and holder class come from
     * this.viewType, and since getItemViewType is not overridden that argument is 0 anyway.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int viewType = this.viewType;
        Context context = this.context;
        switch (viewType) {
            case 0:
                // attachToRoot is false with the parent given, so the row takes layout params from
                // the RecyclerView without being added to it; RecyclerView adds the view itself.
                View detailsView = LayoutInflater.from(context).inflate(R.layout.campaign_details_list_raw, viewGroup, false);
                return new VideoMessageViewHolder(this, detailsView);
            case 1:
                View pointsView = LayoutInflater.from(context).inflate(R.layout.campaign_points_list_raw, viewGroup, false);
                return new PointHistoryViewHolder(this, pointsView);
            case 2:
                View productImageView = LayoutInflater.from(context).inflate(R.layout.product_details_image_list_raw, viewGroup, false);
                // ProductImageViewHolder, ProductMediaViewHolder, StoreViewHolder and
                // PlayerViewHolder are built from the view alone; every other holder also receives
                // this adapter.
                return new ProductImageViewHolder(productImageView);
            case 3:
                View productMediaView = LayoutInflater.from(context).inflate(R.layout.layout_product_detail_image_list_raw, viewGroup, false);
                return new ProductMediaViewHolder(productMediaView);
            case 4:
                View storeView = LayoutInflater.from(context).inflate(R.layout.layout_store_list_raw, viewGroup, false);
                return new StoreViewHolder(storeView);
            case 5:
                // Kinds 5, 6, 7, 10 and 11 inflate through ViewInflater.inflateItemView with the
                // parent instead of LayoutInflater with the adapter's context.
                View facilityView = ViewInflater.inflateItemView(viewGroup, R.layout.facilities_row_item, viewGroup, false);
                return new ImageTitleViewHolder(this, facilityView);
            case 6:
                // Notices and rules, kinds 6 and 7, inflate the same fc_rules_item layout and
                // differ only in holder class.
                View noticeView = ViewInflater.inflateItemView(viewGroup, R.layout.fc_rules_item, viewGroup, false);
                return new CampaignItemViewHolder(this, noticeView);
            case 7:
                View ruleView = ViewInflater.inflateItemView(viewGroup, R.layout.fc_rules_item, viewGroup, false);
                return new DescriptionViewHolder(this, ruleView);
            case 8:
                View reportView = LayoutInflater.from(context).inflate(R.layout.personal_report_list_raw, viewGroup, false);
                return new CampaignRecordViewHolder(this, reportView);
            case 9:
                View subscriptionView = LayoutInflater.from(context).inflate(R.layout.ptsubscription_list_raw, viewGroup, false);
                return new SubscriptionViewHolder(this, subscriptionView);
            case 10:
                View promoView = ViewInflater.inflateItemView(viewGroup, R.layout.workout_promo_list_item, viewGroup, false);
                return new PromoViewHolder(this, promoView);
            case 11:
                View sliderView = ViewInflater.inflateItemView(viewGroup, R.layout.sign_in_slider_item, viewGroup, false);
                return new PlayerViewHolder(sliderView);
            // The fallback kind has no row of its own (the player library's menu row it once used
            // is not in the served library): an empty row.
            default:
                return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {
                };
        }
    }

    /**
     * Runs each time a row enters the window. For kind 0 an existing player is set to play, so
     * campaign videos start when scrolled into view; for kind 11 it is held paused. super runs
     * before the player is touched, and errors are swallowed without logging.
     */
    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 0:
                // The cast sits outside the try, so a holder of another class throws out of this
                // callback.
                VideoMessageViewHolder videoMessageViewHolder = (VideoMessageViewHolder) holder;
                super.onViewAttachedToWindow(videoMessageViewHolder);
                try {
                    SimpleExoPlayer player = (SimpleExoPlayer) videoMessageViewHolder.videoView.getPlayer();
                    if (player != null) {
                        // A row whose view never had a player built returns null from getPlayer()
                        // and is skipped.
                        player.setPlayWhenReady(true);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 11:
                PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
                super.onViewAttachedToWindow(playerViewHolder);
                try {
                    SimpleExoPlayer player = (SimpleExoPlayer) playerViewHolder.playerView.getPlayer();
                    if (player != null) {
                        // Slides stay paused on attach, unlike kind 0.
                        player.setPlayWhenReady(false);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                super.onViewAttachedToWindow(holder);
                return;
        }
    }

    /**
     * Mirrors the attach callback: both video kinds pause when their row leaves the window, so
     * off-screen rows stop playing, and the player stays on the view for the next bind or attach.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 0:
                // Cast outside the try, as in the attach callback.
                VideoMessageViewHolder videoMessageViewHolder = (VideoMessageViewHolder) holder;
                super.onViewDetachedFromWindow(videoMessageViewHolder);
                try {
                    SimpleExoPlayer player = (SimpleExoPlayer) videoMessageViewHolder.videoView.getPlayer();
                    if (player != null) {
                        player.setPlayWhenReady(false);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 11:
                PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
                super.onViewDetachedFromWindow(playerViewHolder);
                try {
                    SimpleExoPlayer player = (SimpleExoPlayer) playerViewHolder.playerView.getPlayer();
                    if (player != null) {
                        player.setPlayWhenReady(false);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                super.onViewDetachedFromWindow(holder);
                return;
        }
    }

    /**
     * Fixes viewType at 12, which no case handles: onCreateViewHolder returns the empty fallback
     * row, any bind throws from the default branch, and getItemCount still returns the list size.
     */
    public CampaignAdapter(Context context, ArrayList arrayList) {
        this.viewType = 12;
        this.context = context;
        this.items = arrayList;
    }

    /**
     * Binds kind 8. Rep count and weight fall back to "0 RM" and "0 Kg" when missing, while body
     * part, exercise name, date and message are hidden when empty. Values shown are trimmed first.
     */
    private void bindPersonalRecord(RecyclerView.ViewHolder holder, int i) {
        CampaignRecordViewHolder campaignRecordViewHolder = (CampaignRecordViewHolder) holder;
        try {
            PersonalReportDO personalReportDO = (PersonalReportDO) this.items.get(i);
            if (personalReportDO.getTotalRm() == null || personalReportDO.getTotalRm().equalsIgnoreCase("")) {
                campaignRecordViewHolder.repCount.setText("0 RM");
            } else {
                campaignRecordViewHolder.repCount.setText(personalReportDO.getTotalRm().trim());
            }
            if (personalReportDO.getTotalKg() == null || personalReportDO.getTotalKg().equalsIgnoreCase("")) {
                campaignRecordViewHolder.weight.setText("0 Kg");
            } else {
                campaignRecordViewHolder.weight.setText(personalReportDO.getTotalKg().trim());
            }
            if (personalReportDO.getBodyPart() == null || personalReportDO.getBodyPart().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(campaignRecordViewHolder.bodyPart);
            } else {
                campaignRecordViewHolder.bodyPart.setText(personalReportDO.getBodyPart().trim());
                campaignRecordViewHolder.bodyPart.setBackgroundResource(R.drawable.rounded_corners);
                // setPadding takes raw pixels, so this is 20 px on each side, not 20 dp.
                campaignRecordViewHolder.bodyPart.setPadding(20, 20, 20, 20);
                // getBackground() returns the drawable just set from rounded_corners; the cast
                // needs that resource to inflate as a GradientDrawable, otherwise
                // ClassCastException is logged and the rest of the row is not bound.
                GradientDrawable gradientDrawable = (GradientDrawable) campaignRecordViewHolder.bodyPart.getBackground();
                // The body part is upper-cased before matching, so "Abs" and "abs" both take the
                // ABS colour; otherwise names must match exactly, so "Full Legs" matches but
                // "legs" goes to the default, which uses the same colour as CHEST. Null cannot
                // reach here because of the check above.
                switch (personalReportDO.getBodyPart().toUpperCase()) {
                    case "ABS":
                        gradientDrawable.setColor(Color.parseColor("#AB47BC"));
                        break;
                    case "BACK":
                        gradientDrawable.setColor(Color.parseColor("#2F4858"));
                        break;
                    case "BICEPS":
                        gradientDrawable.setColor(Color.parseColor("#62557D"));
                        break;
                    case "CALVES":
                        gradientDrawable.setColor(Color.parseColor("#C25E6B"));
                        break;
                    case "CARDIO":
                        gradientDrawable.setColor(Color.parseColor("#00D3DC"));
                        break;
                    case "CHEST":
                        gradientDrawable.setColor(Color.parseColor("#FF9A88"));
                        break;
                    case "FULL LEGS":
                        gradientDrawable.setColor(Color.parseColor("#41506E"));
                        break;
                    case "HAMSTRINGS":
                        gradientDrawable.setColor(Color.parseColor("#C65261"));
                        break;
                    case "QUADRICEPS":
                        gradientDrawable.setColor(Color.parseColor("#008FAD"));
                        break;
                    case "SHOULDER":
                        gradientDrawable.setColor(Color.parseColor("#F27CB3"));
                        break;
                    case "TRICEPS":
                        gradientDrawable.setColor(Color.parseColor("#FF8181"));
                        break;
                    default:
                        gradientDrawable.setColor(Color.parseColor("#FF9A88"));
                        break;
                }
            }
            if (personalReportDO.getExerciseName() == null || personalReportDO.getExerciseName().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(campaignRecordViewHolder.exerciseName);
            } else {
                campaignRecordViewHolder.exerciseName.setText(personalReportDO.getExerciseName().trim());
            }
            if (personalReportDO.getDate() == null || personalReportDO.getDate().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(campaignRecordViewHolder.date);
            } else {
                campaignRecordViewHolder.date.setText(personalReportDO.getDate().trim());
            }
            if (personalReportDO.getMessage() == null || personalReportDO.getMessage().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(campaignRecordViewHolder.messageLayout);
            } else {
                campaignRecordViewHolder.message.setText(personalReportDO.getMessage().trim());
            }
            AppUiUtils.hideViews(campaignRecordViewHolder.messageLayout);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds kind 9: trainer picture, name, plan, validity line and payment status, then a click
     * listener. Any exception, including a null payment status in the switch, is logged and skips
     * everything after it, the listener included.
     */
    private void bindPtSubscription(RecyclerView.ViewHolder holder, int i) {
        SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) holder;
        Context context = this.context;
        try {
            PTCustomerSubscriptions pTCustomerSubscriptions = (PTCustomerSubscriptions) this.items.get(i);
            // The trainer picture is trimmed before each test; null, blank or the bare static-path
            // URL hides the image, otherwise the trimmed URL is cross-faded in.
            if (pTCustomerSubscriptions.getTrainerProfilePic() == null || pTCustomerSubscriptions.getTrainerProfilePic().trim().equalsIgnoreCase("") || pTCustomerSubscriptions.getTrainerProfilePic().trim().equalsIgnoreCase("https://www.fitness-platform.example/static/")) {
                AppUiUtils.hideViews(subscriptionViewHolder.trainerImage);
            } else {
                AppUiUtils.loadCrossFadeImage(context, subscriptionViewHolder.trainerImage, pTCustomerSubscriptions.getTrainerProfilePic().trim());
            }
            if (pTCustomerSubscriptions.getTrainerName() == null || pTCustomerSubscriptions.getTrainerName().trim().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(subscriptionViewHolder.trainerNameText);
            } else {
                // Prefixes the name with the lbl_trainer string and " - "; the name is shown
                // untrimmed even though the emptiness test trims it.
                subscriptionViewHolder.trainerNameText.setText(context.getResources().getString(R.string.lbl_trainer) + " - " + pTCustomerSubscriptions.getTrainerName());
            }
            if (pTCustomerSubscriptions.getMembershipPlanName() == null || pTCustomerSubscriptions.getMembershipPlanName().trim().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(subscriptionViewHolder.planNameText);
            } else {
                subscriptionViewHolder.planNameText.setText(pTCustomerSubscriptions.getMembershipPlanName());
            }
            // The validity line needs both dates; if either is null or blank after trimming it is
            // hidden. Otherwise it shows the raw start and end values in that order.
            if (pTCustomerSubscriptions.getEndDate() == null || pTCustomerSubscriptions.getEndDate().trim().equalsIgnoreCase("") || pTCustomerSubscriptions.getStartDate() == null || pTCustomerSubscriptions.getStartDate().trim().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(subscriptionViewHolder.validityDateText);
            } else {
                subscriptionViewHolder.validityDateText.setText("PT Subscription vaild from " + pTCustomerSubscriptions.getStartDate() + " to " + pTCustomerSubscriptions.getEndDate());
            }
            // Each status comes as a two-letter code or a word in title or upper case: PI, Paid,
            // PAID show Paid on paymentPaid; FL and CN forms show Failed or Cancelled on
            // paymentFailed; PD forms show Pending on graphHighColor. Matching is case-sensitive,
            // so "paid" hits no case and the view keeps its earlier text and colour.
            switch (pTCustomerSubscriptions.getPaymentStatus()) {
                case "PI":
                    subscriptionViewHolder.paymentStatusText.setText("Paid");
                    subscriptionViewHolder.paymentStatusText.setBackgroundColor(context.getResources().getColor(R.color.paymentPaid));
                    break;
                case "Paid":
                    subscriptionViewHolder.paymentStatusText.setText("Paid");
                    subscriptionViewHolder.paymentStatusText.setBackgroundColor(context.getResources().getColor(R.color.paymentPaid));
                    break;
                case "PAID":
                    subscriptionViewHolder.paymentStatusText.setText("Paid");
                    subscriptionViewHolder.paymentStatusText.setBackgroundColor(context.getResources().getColor(R.color.paymentPaid));
                    break;
                case "FL":
                    subscriptionViewHolder.paymentStatusText.setText("Failed");
                    subscriptionViewHolder.paymentStatusText.setBackgroundColor(context.getResources().getColor(R.color.paymentFailed));
                    break;
                case "Failed":
                    subscriptionViewHolder.paymentStatusText.setText("Failed");
                    subscriptionViewHolder.paymentStatusText.setBackgroundColor(context.getResources().getColor(R.color.paymentFailed));
                    break;
                case "FAILED":
                    subscriptionViewHolder.paymentStatusText.setText("Failed");
                    subscriptionViewHolder.paymentStatusText.setBackgroundColor(context.getResources().getColor(R.color.paymentFailed));
                    break;
                case "CN":
                    subscriptionViewHolder.paymentStatusText.setText("Cancelled");
                    subscriptionViewHolder.paymentStatusText.setBackgroundColor(context.getResources().getColor(R.color.paymentFailed));
                    break;
                case "Cancelled":
                    subscriptionViewHolder.paymentStatusText.setText("Cancelled");
                    subscriptionViewHolder.paymentStatusText.setBackgroundColor(context.getResources().getColor(R.color.paymentFailed));
                    break;
                case "CANCELLED":
                    subscriptionViewHolder.paymentStatusText.setText("Cancelled");
                    subscriptionViewHolder.paymentStatusText.setBackgroundColor(context.getResources().getColor(R.color.paymentFailed));
                    break;
                case "PD":
                    subscriptionViewHolder.paymentStatusText.setText("Pending");
                    subscriptionViewHolder.paymentStatusText.setBackgroundColor(context.getResources().getColor(R.color.graphHighColor));
                    break;
                case "Pending":
                    subscriptionViewHolder.paymentStatusText.setText("Pending");
                    subscriptionViewHolder.paymentStatusText.setBackgroundColor(context.getResources().getColor(R.color.graphHighColor));
                    break;
                case "PENDING":
                    subscriptionViewHolder.paymentStatusText.setText("Pending");
                    subscriptionViewHolder.paymentStatusText.setBackgroundColor(context.getResources().getColor(R.color.graphHighColor));
                    break;
            }
            // When a display status is present, getDisplayPaymentStatus() replaces the label text
            // the switch set while its background colour stays; when blank, the whole status view
            // is hidden.
            if (pTCustomerSubscriptions.getDisplayStatus() == null || pTCustomerSubscriptions.getDisplayStatus().trim().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(subscriptionViewHolder.paymentStatusText);
            } else {
                subscriptionViewHolder.paymentStatusText.setText(pTCustomerSubscriptions.getDisplayPaymentStatus());
            }
            // Position tag plus a new ActionClickListener with code 14 on each bind.
            subscriptionViewHolder.container.setTag(Integer.valueOf(i));
            subscriptionViewHolder.container.setOnClickListener(new ActionClickListener(this, 14));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds kind 10. Fields are compared with equals("") with no null check first, so a null field
     * throws when it is reached and is logged, leaving the row bound only up to that point.
     */
    private void bindPromotional(RecyclerView.ViewHolder holder, int i) {
        PromoViewHolder promoViewHolder = (PromoViewHolder) holder;
        Context context = this.context;
        try {
            PromotionalDO promotionalDO = (PromotionalDO) this.items.get(i);
            // A promo whose title, description and image URL are all empty is treated as blank:
            // the layout is hidden and nothing else is bound. The visible call below is needed
            // because a recycled row may have been hidden this way.
            if (promotionalDO.getTitle().equals("") && promotionalDO.getDescription().equals("") && promotionalDO.getImageUrl().equals("")) {
                AppUiUtils.hideViews(promoViewHolder.promoLayout);
                return;
            }
            AppUiUtils.setViewsVisible(promoViewHolder.promoLayout);
            if (promotionalDO.getActionTitle().equals("")) {
                AppUiUtils.hideViews(promoViewHolder.promoButton);
            } else {
                AppUiUtils.setViewsVisible(promoViewHolder.promoButton);
            }
            // The button text is set even when the button is hidden, so an empty action title
            // simply clears it.
            promoViewHolder.promoButton.setText(promotionalDO.getActionTitle());
            // Once the blank check has passed, the image is loaded with rounded corners even if
            // its URL is empty.
            AppUiUtils.loadRoundedImage(context, promoViewHolder.promoImage, promotionalDO.getImageUrl());
            if (promotionalDO.getTitle().trim().equalsIgnoreCase("") || promotionalDO.getTitle() == null) {
                AppUiUtils.hideViews(promoViewHolder.promoTitle);
            } else {
                AppUiUtils.setViewsVisible(promoViewHolder.promoTitle);
                promoViewHolder.promoTitle.setText(promotionalDO.getTitle());
            }
            if (promotionalDO.getSubTitle().trim().equalsIgnoreCase("") || promotionalDO.getSubTitle() == null) {
                AppUiUtils.hideViews(promoViewHolder.promoSubtitle);
            } else {
                AppUiUtils.setViewsVisible(promoViewHolder.promoSubtitle);
                promoViewHolder.promoSubtitle.setText(promotionalDO.getSubTitle());
            }
            if (promotionalDO.getSubTitle().trim().equalsIgnoreCase("") || promotionalDO.getSubTitle() == null) {
                AppUiUtils.hideViews(promoViewHolder.promoInfo);
            } else {
                AppUiUtils.setViewsVisible(promoViewHolder.promoInfo);
                promoViewHolder.promoInfo.setText(promotionalDO.getDescription());
            }
            // The promoter picture is hidden only for an exactly empty string and cross-faded in
            // otherwise; the layout's position tag is set only on this path.
            if (promotionalDO.getSmallPic().equals("")) {
                AppUiUtils.hideViews(promoViewHolder.promoterPicture);
            } else {
                AppUiUtils.setViewsVisible(promoViewHolder.promoterPicture);
                AppUiUtils.loadCrossFadeImage(context, promoViewHolder.promoterPicture, promotionalDO.getSmallPic());
                promoViewHolder.promoLayout.setTag(Integer.valueOf(i));
            }
            // Without a link any click listener from a previous item is cleared.
            if (promotionalDO.getLink().equals("")) {
                promoViewHolder.promoLayout.setOnClickListener(null);
                return;
            }
            // The listener gets the PromotionalDO itself, together with this adapter and code 25,
            // rather than only a position.
            promoViewHolder.promoLayout.setOnClickListener(new WorkoutActionListener(25, this, promotionalDO));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
