/*
 * Builds the tab bar from the gym's feature flags in AppApplication and puts a new fragment into
 * homeFragmentContainer whenever a tab is selected. It also routes section links from the launch
 * intent and from home feed items to a tab or a separate screen. On create, the tabs are built
 * from the current flags and a new fetch of the gym's info starts. When the info arrives over
 * EventBus it is stored in AppApplication and buildSections runs again. The registration lasts
 * only from onStart to onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.model.generic.CheckList;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.KeyValueSink;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityFragment;
import com.zaldeto.arccustomerapp.view.dashboard.community.HomeNavigator;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.DanceHomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceHomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductActionCallback;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ClientTestimonials;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainersListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.FragmentInteractionListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeChildListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeItem;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.home.ServiceListFragment;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingFragment;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.PersonalTrainingListener;
import com.zaldeto.arccustomerapp.view.dashboard.settings.SettingsFragment;
import com.zaldeto.arccustomerapp.view.dashboard.settings.SettingsMarker;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.FitnessTabFragment;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen after sign-in: the app's sections (home, workouts, personal training, QR check-in,
 * community, shop, services, custom screen, account) under a tab bar, each section a fragment.
 */
public class AppHomePageActitvity extends AppCompatActivity implements HomeChildListener, WorkoutListener,
        HomeNavigator, ProductActionCallback, PersonalTrainingListener, SettingsMarker, HomeItem, CourseListener,
        FragmentInteractionListener, KeyValueSink, TabLayout.OnTabSelectedListener {

    /**
     * Each tab carries one of these as its tag, and link tags that name sections use the same
     * strings.
     */
    public static final String HOME = "HOME", WORKOUT = "WORKOUT", PT = "PT_TAB", QR = "QR", COMMUNITY = "COMMUNITY_TAB",
            SHOP = "SHOP_TAB", SERVICE = "SERVICE_TAB", CUSTOM = "CUSTOM_SCREEN", MY_ACCOUNT = "MY_ACCOUNT_TAB";
    /**
     * Request code for the check-in scanner that the QR tab starts.
     */
    public static final int SCANNER_REQUEST = 321;
    public static List vegDays = new ArrayList();
    /**
     * Links that openLink sends to writeEntry instead of a screen intent; each has a case there,
     * and they are matched after upper-casing.
     */
    public static final List<String> SECTION_LINKS = Arrays.asList(COMMUNITY, SERVICE, PT, "COACH_TAB", SHOP, MY_ACCOUNT,
            "TESTIMONIALS_TAB", "HOW_IT_STARTS_TAB", "PLANS_TAB", "FREE_TRIAL", CUSTOM);

    public View mainContainer;
    public TabLayout tabs;
    public final List<String> sections = new ArrayList<>();
    /**
     * The section whose fragment is shown; QR never becomes it, since the scanner opens as a
     * separate screen.
     */
    public String selectedSection = HOME;
    public String bottomSheetState = "";
    /**
     * Cleared on every section change, so back only collapses a sheet set since the last change.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * True from loadFeatures until the first success or error event; events arriving while it is
     * false are ignored, so other FCInfoDO or ErrorResponse posts do nothing here.
     */
    public boolean loadingFeatures;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_home_page);
        mainContainer = findViewById(R.id.homeMainContainer);
        tabs = findViewById(R.id.homeTabs);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabs.addOnTabSelectedListener(this);
        // sections starts empty, so this first call always builds the tabs and shows the selected
        // section (HOME at first).
        buildSections();
        loadFeatures();
        // An expired membership is offered its renewal (the memberships screen) first.
        CheckList checkList = AppPreferences.getInstance().getChecklist();
        // Only an IsExpired of "1" counts; a null checklist shows nothing.
        if (checkList != null && "1".equals(checkList.getIsExpired())) {
            AppUiUtils.showConfirmDialog(this, "Your membership has expired. Renew it to use all of the app.", "Membership expired",
                    "Renew", "Later", new AlertConfirmListener(this, 10));
        }
        // extra returns "" for a missing key, so a plain launch skips the link.
        String link = extra("Link");
        if (!link.isEmpty()) {
            openLink(link, extra("LinkId"), extra("LinkSubId"), extra("CustomerUserType"));
        }
    }

    /** A link the screen is opened with (a notification's): a section link opens the section, another its screen. */
    public final void openLink(String link, String linkId, String linkSubId, String userType) {
        // A section link such as "shop_tab" is upper-cased to SHOP_TAB and selects its tab. Any
        // other link goes to AppUiUtils for a screen intent, and a null intent is dropped.
        if (SECTION_LINKS.contains(link.toUpperCase())) {
            writeEntry(link, linkId);
            return;
        }
        Intent intent = AppUiUtils.getIntentForScreen(this, link, linkId, linkSubId, userType, new WebLinkDO(), "");
        if (intent != null) {
            startActivity(intent);
        }
    }

    /** Tabs for the sections the gym's checklist allows, then the selected one shown. */
    public final void buildSections() {
        // HOME, SERVICE and MY_ACCOUNT are always offered; the rest depend on flags, in this fixed
        // order, which is also the tab order.
        List<String> offered = new ArrayList<>();
        offered.add(HOME);
        if (AppApplication.isWoPlanAllowed) offered.add(WORKOUT);
        if (AppApplication.isPtTabAllowed) offered.add(PT);
        if (AppApplication.isQrTabAllowed) offered.add(QR);
        if (AppApplication.isCommunityAllowed) offered.add(COMMUNITY);
        if (AppApplication.isAllowedEcommerce) offered.add(SHOP);
        offered.add(SERVICE);
        if (AppApplication.showCustomScreen) offered.add(CUSTOM);
        offered.add(MY_ACCOUNT);
        // An unchanged list keeps the tabs and the shown fragment, so a refetch with the same
        // flags causes no reload.
        if (offered.equals(sections)) {
            return;
        }
        sections.clear();
        sections.addAll(offered);
        // The listener is off during the rebuild so that selection events from removing and adding
        // tabs don't reach onTabSelected; the tabs are added unselected.
        tabs.removeOnTabSelectedListener(this);
        tabs.removeAllTabs();
        for (String section : sections) {
            tabs.addTab(tabs.newTab().setText(titleOf(section)).setTag(section), false);
        }
        tabs.addOnTabSelectedListener(this);
        // The old section stays if it is still offered, else HOME is shown; for example, turning
        // off the shop flag while SHOP_TAB is shown falls back to home.
        selectSection(sections.contains(selectedSection) ? selectedSection : HOME);
    }

    /**
     * Tab labels; any unknown tag, HOME included, reads "Home".
     */
    public static String titleOf(String section) {
        switch (section) {
            case WORKOUT: return "Workouts";
            case PT: return "Training";
            case QR: return "Check In";
            case COMMUNITY: return "Community";
            case SHOP: return "Shop";
            case SERVICE: return "Services";
            case CUSTOM: return "Explore";
            case MY_ACCOUNT: return "My Account";
            default: return "Home";
        }
    }

    /**
     * Returns a new fragment every time, so reselecting a section rebuilds it. QR has no case and
     * would get the home fragment, but onTabSelected never asks for it.
     */
    public final Fragment fragmentOf(String section) {
        switch (section) {
            case WORKOUT: return new FitnessTabFragment();
            case PT: return new PersonalTrainingFragment();
            case COMMUNITY: return new CommunityFragment();
            case SHOP: return new EcommerceHomeFragment();
            case SERVICE: return new ServiceListFragment();
            case CUSTOM: return new CustomScreenFragment();
            case MY_ACCOUNT: return new SettingsFragment();
            // courseHomePage picks the course home over the regular home.
            default: return AppApplication.courseHomePage ? new DanceHomeFragment() : new HomeFragment();
        }
    }

    /** Selects the section's tab; a section the gym does not offer leaves the screen as it is. */
    public final void selectSection(String section) {
        int index = sections.indexOf(section);
        if (index < 0) return;
        TabLayout.Tab tab = tabs.getTabAt(index);
        // On an already selected tab, select() would only reach onTabReselected, which does
        // nothing, so onTabSelected is called directly; this is how buildSections and back re-show
        // a fragment.
        if (tab.isSelected()) {
            onTabSelected(tab);
        } else {
            tab.select();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String section = (String) tab.getTag();
        if (QR.equals(section)) {
            // Check-in scans in its own screen; the tab of the section shown before stays selected.
            Intent intent = new Intent(this, QRScanner.class);
            intent.putExtra("from", "Home");
            startActivityForResult(intent, SCANNER_REQUEST);
            // Reselecting the previous tab with the listener off restores its highlight without
            // replacing the fragment.
            tabs.removeOnTabSelectedListener(this);
            tabs.getTabAt(sections.indexOf(selectedSection)).select();
            tabs.addOnTabSelectedListener(this);
            return;
        }
        selectedSection = section;
        Bundle arguments = new Bundle();
        // Every section's fragment gets the launch intent's challengeId and taskId, which are
        // empty when absent.
        arguments.putString("challengeId", extra("challengeId"));
        arguments.putString("taskId", extra("taskId"));
        Fragment fragment = fragmentOf(section);
        fragment.setArguments(arguments);
        // Cleared so that back no longer acts on a sheet of the previous fragment.
        bottomSheetBehavior = null;
        bottomSheetState = "";
        getSupportFragmentManager().beginTransaction().replace(R.id.homeFragmentContainer, fragment, section).commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public final String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }

    /** Fetches the gym's information again; the sections follow the flags it brings. */
    public final void loadFeatures() {
        // Set before the request so that a quick answer is not ignored.
        loadingFeatures = true;
        // The repository is constructed with this screen and not kept; fetchFitnessCenterInfo is
        // static.
        new FitnessCenterRepository(this);
        FitnessCenterRepository.fetchFitnessCenterInfo();
    }

    @Subscribe
    public void onSuccessEvent(FCInfoDO fcInfoDO) {
        if (!loadingFeatures) return;
        loadingFeatures = false;
        AppApplication.fitnessCenterInfo = fcInfoDO;
        buildSections();
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        if (!loadingFeatures) return;
        loadingFeatures = false;
        // The sections built from the earlier flags stay in place.
        AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new HomePageClickListener(this, 0));
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus refuses a second registration, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped, a fetch that finishes is not delivered here, and loadingFeatures stays
        // true until a later event arrives.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // An open community sheet closes first; from another section, back returns to home.
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (!HOME.equals(selectedSection)) {
            selectSection(HOME);
        } else {
            super.onBackPressed();
        }
    }

    /** A link of a home feed item that names a section (COMMUNITY_TAB, SHOP_TAB…) opens it. */
    @Override
    public void writeEntry(String link, String linkId) {
        // Upper-cased first, so feed links match in any case, and unknown links do nothing;
        // PLANS_TAB and FREE_TRIAL both open the memberships screen.
        switch (link.toUpperCase()) {
            case COMMUNITY: selectCommunityTab(); break;
            case SERVICE: selectServicesTab(); break;
            case PT: selectPersonalTrainingTab(); break;
            case "COACH_TAB": selectCoachTab(); break;
            case SHOP: selectShopTab(); break;
            case MY_ACCOUNT: selectMyAccountTab(); break;
            case "TESTIMONIALS_TAB": selectTestimonialsTab(); break;
            case "HOW_IT_STARTS_TAB": selectHowItWorksTab(); break;
            case "PLANS_TAB":
            case "FREE_TRIAL": selectPlansTab(); break;
            case CUSTOM: selectCustomScreenTab(); break;
            default:
        }
    }

    public final void selectCommunityTab() {
        selectSection(COMMUNITY);
    }

    public final void selectServicesTab() {
        selectSection(SERVICE);
    }

    public final void selectPersonalTrainingTab() {
        selectSection(PT);
    }

    /**
     * Coach, testimonials and plans open their own screens rather than tabs.
     */
    public final void selectCoachTab() {
        startActivity(new Intent(this, TrainersListActivity.class));
    }

    public final void selectShopTab() {
        selectSection(SHOP);
    }

    public final void selectMyAccountTab() {
        selectSection(MY_ACCOUNT);
    }

    public final void selectTestimonialsTab() {
        startActivity(new Intent(this, ClientTestimonials.class));
    }

    /**
     * How-it-works has no tab of its own and shows home.
     */
    public final void selectHowItWorksTab() {
        selectSection(HOME);
    }

    public final void selectPlansTab() {
        startActivity(new Intent(this, FCMembershipsActivity.class));
    }

    public final void selectCustomScreenTab() {
        selectSection(CUSTOM);
    }
}
