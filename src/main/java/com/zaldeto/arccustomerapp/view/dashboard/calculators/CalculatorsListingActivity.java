/*
 * Shows the calculators screen: a two-column grid of calculator tiles filled by
 * CalculatorsAdapter, and above it a sponsored banner strip that stays hidden until a feed
 * arrives. onCreate starts a "Calculators" feed request through HomeRepository and shows a wait
 * dialog. The result comes back on the default EventBus, which the activity listens to only
 * between onStart and onStop. successResponse or onErrorEvent then dismisses the dialog.
 * bindSponsoredFeed fills the strip and, for more than one item, starts a timed carousel on the
 * shared handler, which onDestroy cancels.
 */
package com.zaldeto.arccustomerapp.view.dashboard.calculators;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.calculators.adapters.CalculatorsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bookappointment.HomeRepository;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rd.PageIndicatorView;
import android.content.Intent;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.BannerCarousel;
import com.ydl.world88.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CalculatorsListingActivity extends AppCompatActivity
{
	/**
	 * Index of the sponsored item whose video onPause pauses; it starts at the first item.
	 */
	public int currentPosition = 0;
	public RecyclerView sponsoredRecyclerView;
	public PageIndicatorView sponsoredPageIndicator;
	public RelativeLayout sponsoredFeedLayout;
	/**
	 * Handler shared with BannerCarousel; both posting and cancelling autoScrollRunnable go
	 * through it.
	 */
	public final Handler handler = new Handler();
	/**
	 * Holds the first carousel created by bindSponsoredFeed; it is null until a feed with two or
	 * more items is bound.
	 */
	public Runnable autoScrollRunnable;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// With the flag set, FLAG_SECURE keeps the window out of screenshots and screen
		// recordings; setting it before setContentView makes it apply from the first frame.
		if (AppApplication.restrictScreenshot)
		{
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		}

		setContentView(R.layout.activity_calculators_listing);

		sponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
		sponsoredPageIndicator = findViewById(R.id.pageIndicator);
		sponsoredRecyclerView = findViewById(R.id.horizontalRV);

		findViewById(R.id.backBtn).setOnClickListener(v -> onBackPressed());

		TextView txtScreenTitle = (TextView) findViewById(R.id.screenTitle);
		AppUiUtils.applyBoldTypeface(this, txtScreenTitle);

		RecyclerView rvCalculators = findViewById(R.id.rvCalculators);
		rvCalculators.setHasFixedSize(true);
		rvCalculators.setLayoutManager(new GridLayoutManager(this, 2));

		CalculatorsAdapter adapter = new CalculatorsAdapter(this);
		rvCalculators.setAdapter(adapter);

		// The strip stays hidden until bindSponsoredFeed finds a non-empty feed.
		AppUiUtils.hideViews(sponsoredFeedLayout);

		HomeRepository repository = new HomeRepository(getClass().getName());
		// successResponse matches on the screen name passed here; the reply arrives later as an
		// EventBus event, not as a return value.
		repository.loadSponsoredFeeds("Calculators");

		// Dismissed by successResponse, onErrorEvent or onDestroy.
		AppUiUtils.showWaitDialog(this, true);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		AppUiUtils.dismissProgressDialog(this);

		// Cancels any pending auto-scroll so the handler does not run the carousel after the
		// activity is gone.
		if (autoScrollRunnable != null)
		{
			handler.removeCallbacks(autoScrollRunnable);
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();

		try
		{
			// Pauses the video in the sponsored item at currentPosition without releasing its
			// player. Any exception is caught and only logged, for example when no adapter is set
			// yet, or when that item is not laid out or has no videoView.
			if (sponsoredRecyclerView.getAdapter().getItemCount() > 0)
			{
				RecyclerView.LayoutManager layoutManager = sponsoredRecyclerView.getLayoutManager();
				View nestedView = layoutManager.findViewByPosition(currentPosition);

				PlayerView playerView = nestedView.findViewById(R.id.videoView);

				if (playerView.getPlayer() != null)
				{
					((SimpleExoPlayer) playerView.getPlayer()).setPlayWhenReady(false);
				}
			}
		}
		catch (Exception e)
		{
			AppLogger.info(e.getLocalizedMessage());
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();

		// Registering here and unregistering in onStop means feed and error events are received
		// only while the activity is started.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();

		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void successResponse(SponsoredFeedDO responseModel)
	{
		try
		{
			String screenName = responseModel.getScreenName();

			// The bus can carry feeds for other screens, so only the "Calculators" reply is
			// handled; a null screen name throws and is logged.
			if (screenName.equals("Calculators"))
			{
				AppUiUtils.dismissProgressDialog(this);

				bindSponsoredFeed(responseModel);
			}
		}
		catch (Exception e)
		{
			AppLogger.debug(e.getLocalizedMessage());
		}
	}

	@Subscribe
	public void onErrorEvent(ErrorResponse response)
	{
		// Any ErrorResponse dismisses the dialog, whichever request failed.
		AppUiUtils.dismissProgressDialog(this);
	}

	public final void bindSponsoredFeed(SponsoredFeedDO sponsoredDO)
	{
		// Example: a null or empty feed hides the strip; one item shows it without an indicator or
		// carousel; three items show it with a 3-page indicator and auto-scroll.
		if (sponsoredDO.getSponsoredFeed() != null && sponsoredDO.getSponsoredFeed().size() > 0)
		{
			AppUiUtils.setViewsVisible(sponsoredFeedLayout);

			sponsoredRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

			// A tap resolves its link through AppUiUtils.getIntentForScreen and starts nothing
			// when that returns null.
			HomeAdapter adapter = new HomeAdapter(this, sponsoredDO.getSponsoredFeed(), true, 0, (link, linkId) -> {
				Intent linkIntent = AppUiUtils.getIntentForScreen(this, link, linkId, "", "", null, "");
				if (linkIntent != null) startActivity(linkIntent);
			});

			sponsoredRecyclerView.setAdapter(adapter);

			if (sponsoredDO.getSponsoredFeed().size() > 1)
			{
				AppUiUtils.setViewsVisible(sponsoredPageIndicator);

				sponsoredRecyclerView.setItemAnimator(new DefaultItemAnimator());

				// Snapping makes each swipe settle on a single item, matching one indicator page
				// per item.
				new PagerSnapHelper().attachToRecyclerView(sponsoredRecyclerView);

				sponsoredPageIndicator.setCount(adapter.getItemCount());

				BannerCarousel carousel = new BannerCarousel(sponsoredRecyclerView, sponsoredPageIndicator, handler);

				sponsoredRecyclerView.addOnScrollListener(carousel);

				// Cancelling before posting keeps a repeated bind from queuing a second copy of
				// the runnable.
				if (autoScrollRunnable != null)
				{
					handler.removeCallbacks(autoScrollRunnable);
				}

				// Only the first carousel becomes the runnable; later binds keep posting that same
				// one.
				if (autoScrollRunnable == null)
				{
					autoScrollRunnable = carousel;
				}

				// The first auto-scroll runs 3000 ms after binding.
				handler.postDelayed(autoScrollRunnable, 3000);
			}
			else
			{
				AppUiUtils.hideViews(sponsoredPageIndicator);
			}
		}
		else
		{
			AppUiUtils.hideViews(sponsoredFeedLayout);
		}
	}
}
