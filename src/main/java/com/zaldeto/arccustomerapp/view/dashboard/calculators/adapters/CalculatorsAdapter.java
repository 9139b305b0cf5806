/*
 * Feeds two different lists from one adapter, chosen by layoutMode at construction. With the
 * Context constructor (mode 0) it shows calculator tiles whose name, icon and embed HTML come from
 * parallel AppConstants arrays indexed by position, and a tap opens ArcWebViewActivity with that
 * calculator's HTML. With either AppWalkThroughActivity constructor (mode 1) it shows three
 * walkthrough slides: a looping bundled video first, then two still images. getItemCount,
 * onCreateViewHolder and onBindViewHolder all switch on the same layoutMode, so item counts and
 * holder types stay consistent.
 */
package com.zaldeto.arccustomerapp.view.dashboard.calculators.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExoPlayerBuilder;
import com.zaldeto.arccustomerapp.view.starter.AppWalkThroughActivity;
import com.zaldeto.arccustomerapp.view.starter.VideoViewHolder;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.ydl.world88.R;

public final class CalculatorsAdapter extends RecyclerView.Adapter
{
	public final Context context;
	/**
	 * A value of 0 selects calculator tiles and any other value selects the walkthrough slides;
	 * only the AppWalkThroughActivity constructors set it to 1.
	 */
	public int layoutMode = 0;

	public CalculatorsAdapter(Context context)
	{
		this.context = context;
	}

	@Override
	public final int getItemCount()
	{
		switch (layoutMode)
		{
			// Positions index the AppConstants calculator arrays directly, so this count must not
			// exceed their length.
			case 0:
				// one entry per calculator
				return 11;
			default:
				// Positions 0, 1 and 2 map to the video, slider1 and slider3 slides in
				// onBindViewHolder.
				return 3;
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		switch (layoutMode)
		{
			case 0:
			{
				View itemView = ViewInflater.inflate(parent, R.layout.calculator_list_item, parent, false);
				return new CalculatorViewHolder(this, itemView);
			}
			default:
			{
				View itemView = ViewInflater.inflate(parent, R.layout.walkthrough_list_item, parent, false);
				return new VideoViewHolder(itemView);
			}
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		switch (layoutMode)
		{
			case 0:
			{
				// In mode 0, onCreateViewHolder only creates CalculatorViewHolder, so this cast
				// matches it.
				CalculatorViewHolder calcHolder = (CalculatorViewHolder) holder;

				try
				{
					TextView textView = calcHolder.calculatorNameView;

					View container = calcHolder.cardContainer;

					textView.setText(AppConstants.calculatorNames[position]);

					calcHolder.iconView.setImageResource(AppConstants.calculatorIconIds[position]);

					// The position is stored on the card and read back in the click listener, so a
					// recycled card opens the calculator it was last bound to.
					container.setTag(position);

					container.setOnClickListener(v -> {
						int index = (Integer) v.getTag();
						Intent intent = new Intent(context, ArcWebViewActivity.class);
						// Example: a tap on the tile at position 2 sends calculatorNames[2] as
						// screenTitle and calculatorEmbedHtml[2] as body, with isCalculator set to
						// the string "1".
						intent.putExtra("screenTitle", AppConstants.calculatorNames[index]);
						intent.putExtra("body", AppConstants.calculatorEmbedHtml[index]);
						intent.putExtra("isCalculator", "1");
						context.startActivity(intent);
					});
				}
				catch (Exception e)
				{
					// A missing array entry or view is logged and leaves the tile partly bound
					// instead of failing the whole list.
					AppLogger.debug(e.getLocalizedMessage());
				}
				break;
			}

			default:
			{
				VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

				Context context = this.context;

				try
				{
					switch (position)
					{
						case 0:
						{
							// Slide 0 swaps the image for the player view and slides 1 and 2 do
							// the reverse, so a recycled holder never shows both.
							AppUiUtils.hideViews(videoViewHolder.imageView);

							AppUiUtils.setViewsVisible(videoViewHolder.videoView);

							// These casts hold only for the walkthrough constructor; in mode 1 the
							// context is always an AppWalkThroughActivity.
							// A player is built only when the view has none; a rebound slide reuses it.
							SimpleExoPlayer player = (SimpleExoPlayer) videoViewHolder.videoView.getPlayer();
							if (player == null) {
								DefaultTrackSelector trackSelector = new DefaultTrackSelector((AppWalkThroughActivity) this.context);

								DefaultLoadControl loadControl = new DefaultLoadControl();

								// create ExoPlayer
								ExoPlayerBuilder playerBuilder = new ExoPlayerBuilder((AppWalkThroughActivity) this.context);
								playerBuilder.setTrackSelector(trackSelector);
								playerBuilder.setLoadControl(loadControl);
								player = playerBuilder.build();

								videoViewHolder.videoView.setPlayer(player);
							}
							// Playback is requested before the source is set; the player starts
							// once the source set below is prepared.
							player.setPlayWhenReady(true);

							//don't show player's default controls
							videoViewHolder.videoView.setUseController(false);

							String userAgent = Util.getUserAgent((AppWalkThroughActivity) context, "ExoPlayerInfo");

							// Produces DataSource instances through which media data is loaded.
							DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory((AppWalkThroughActivity) context, userAgent);

							// This is the MediaSource representing the media to be played.

							DefaultDrmSessionManagerProvider defaultDrmSessionManagerProvider = new DefaultDrmSessionManagerProvider();

							// Allows up to 3 retries of a failed load before the error is
							// reported.
							DefaultLoadErrorHandlingPolicy customLoadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy(3);
							DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
							BundledExtractorsAdapter mediaSourceFactory = new BundledExtractorsAdapter(defaultExtractorsFactory);

							// The clip is read from the app's raw resources, so loading it needs
							// no network.
							Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.gym_intro_video);

							MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
							mediaItemBuilder.setUri(uri);

							MediaItem mediaItem = mediaItemBuilder.build();

							MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
							// Dereferencing localConfiguration makes a MediaItem without a URI
							// configuration throw here, into the catch below, before the source is
							// built.
							localConfiguration.getClass();
							DrmSessionManager drmSession = defaultDrmSessionManagerProvider.get(mediaItem);
							ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, mediaSourceFactory, drmSession, customLoadErrorHandlingPolicy, 1048576);

							// LoopingMediaSource repeats the clip without end; each bind sets a
							// fresh source, even on a reused player.
							player.setMediaSource(new LoopingMediaSource(mediaSource));

							break;
						}

						case 1:
						{
							AppUiUtils.setViewsVisible(videoViewHolder.imageView);

							AppUiUtils.hideViews(videoViewHolder.videoView);

							videoViewHolder.imageView.setImageResource(R.drawable.slider1);

							break;
						}

						default:
						{
							AppUiUtils.setViewsVisible(videoViewHolder.imageView);

							AppUiUtils.hideViews(videoViewHolder.videoView);

							videoViewHolder.imageView.setImageResource(R.drawable.slider3);
						}
					}
				}
				catch (Exception e)
				{
					AppLogger.debug(e.getLocalizedMessage());
				}
			}
		}
	}

	public CalculatorsAdapter(AppWalkThroughActivity context)
	{
		// Mode 1 must be set here because getItemCount and onCreateViewHolder read it, and the
		// video slide casts context back to AppWalkThroughActivity.
		this.layoutMode = 1;
		this.context = context;
	}

	/**
	 * The int argument is ignored; this behaves exactly like the one-argument walkthrough
	 * constructor.
	 */
	public CalculatorsAdapter(AppWalkThroughActivity context, int unused)
	{
		this(context);
	}
}
