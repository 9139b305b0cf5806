/*
 * Builds the dashboard settings screen: a profile card, a RecyclerView of menu labels, and footer
 * labels for terms, refunds, update check and app version. onCreateView binds the views and fills
 * the profile from AppPreferences. It then shows or hides footer items by package name and
 * string-resource flags, calls buildMenu, and wires the clicks through SettingsOptionClickListener
 * with indices 0 to 3. Contact data comes from AppApplication.fitnessCenterInfo when it is cached;
 * otherwise FitnessCenterRepository fetches it and the FCInfoDO arrives as an EventBus event while
 * the fragment is between onStart and onStop. buildMenu runs again on every onResume, so the list
 * follows the current flags.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.FitnessCenterConfig;
import com.zaldeto.arccustomerapp.view.dashboard.diary.MultiTypeRecyclerAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;
import com.ydl.world88.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingsFragment extends Fragment {
    /**
     * Refilled by populateContacts with exactly one entry, the center's mobile. The field is
     * final, so the same list object survives every refill.
     */
    public final ArrayList mobileNumbers = new ArrayList<>();
    /**
     * The same list object is handed to every adapter that buildMenu creates. When
     * populateContacts refills it in place, the current adapter holds the new email without being
     * rebuilt.
     */
    public final ArrayList emails = new ArrayList<>();
    /**
     * Set in onAttach and cleared in onDetach. buildMenu passes it into each adapter it creates.
     */
    public SettingsMarker listener;
    public MultiTypeRecyclerAdapter adapter;
    /**
     * Replaced by a fresh list on each buildMenu call, so an adapter from an earlier build keeps
     * its own old list.
     */
    public ArrayList menuItems = new ArrayList<>();
    public FCInfoDO fcInfo;
    public TextView resetAppButton;
    public TextView termsButton;
    public TextView btnReturnAndRefunds;
    public TextView copyRightLabel;
    public TextView profileInfo;
    public TextView goalLabel;
    public RecyclerView settingsTable;
    public TextView checkUpdateLabel;
    /**
     * The URL last passed to loadImage. onResume compares it with the stored value and reloads
     * only when they differ. Starting as empty means that an empty stored URL causes no load.
     */
    public String profileImageUrl = "";
    public RelativeLayout profileCard;
    public ImageView userImage;
    public TextView header;
    public TextView userName;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SettingsMarker. If it does not, attaching throws and
        // the fragment never reaches onCreateView.
        if (context instanceof SettingsMarker) {
            this.listener = (SettingsMarker) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Any exception during binding or setup is only logged. The view is still returned, with
        // whatever steps ran before the failure.
        try {
            resetAppButton = view.findViewById(R.id.btnResetApp);
            termsButton = view.findViewById(R.id.btnTerms);
            btnReturnAndRefunds = view.findViewById(R.id.btnReturnAndRefunds);
            copyRightLabel = view.findViewById(R.id.copyRightLabel);
            profileInfo = view.findViewById(R.id.txtProfileInfo);
            goalLabel = view.findViewById(R.id.txtGoal);
            settingsTable = view.findViewById(R.id.settingsTable);
            profileCard = view.findViewById(R.id.profileCard);
            userName = view.findViewById(R.id.txtUserName);
            userImage = view.findViewById(R.id.userImage);
            header = view.findViewById(R.id.txtHeader);
            checkUpdateLabel = view.findViewById(R.id.checkUpdateLabel);
            userName.setText(AppPreferences.getInstance().getString("USER_NAME", ""));
            profileImageUrl = AppPreferences.getInstance().getString("USER_DP_URL", "");
            String status = AppPreferences.getInstance().getString("USER_STATUS", "");

            // An empty stored URL skips loading, so the image view keeps whatever the layout gives
            // it.
            if (!profileImageUrl.equals("")) {
                AppUiUtils.loadImage(getContext(), userImage, profileImageUrl);
            }
            goalLabel.setText(status);

            // termsButton is only ever hidden in this method, never shown again, so any one of the
            // three hiding checks is enough to hide it.
            if(getString(R.string.PrivacyPolicy).equals(""))
                AppUiUtils.hideView(termsButton);

            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ourfit") || AppApplication.packageName.equalsIgnoreCase("com.ydl.dietclinic")) {
                AppUiUtils.hideView(termsButton);
            }

            // The order of these checks matters for btnReturnAndRefunds. It is shown here for
            // certain packages, but the RETURN_REFUNDS_IN_SETTING_LIST check below runs later and
            // hides it again when that flag is "1".
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.rhdietfit") || AppApplication.packageName.equalsIgnoreCase("com.ydl.dietdesign") || AppApplication.packageName.equalsIgnoreCase("com.ydl.stayfitwithcoach")) {
                AppUiUtils.showView(btnReturnAndRefunds);
            }

            // A flag of "1" means buildMenu adds "Terms & Conditions" as a list row, so the footer
            // button is hidden to avoid showing the same entry in two places. The refunds check
            // below follows the same pattern.
            if (getResources().getString(R.string.TERMS_CONDITIONS_IN_SETTING_LIST).equalsIgnoreCase("1")) {
                AppUiUtils.hideView(termsButton);
            }

            if (getResources().getString(R.string.RETURN_REFUNDS_IN_SETTING_LIST).equalsIgnoreCase("1")) {
                AppUiUtils.hideView(btnReturnAndRefunds);
            }
            // Index 0 is the profile card. The footer labels below use 1 for check update, 2 for
            // terms and 3 for return and refunds.
            profileCard.setOnClickListener(new SettingsOptionClickListener(this, 0));

            // Must run after settingsTable is bound above, because buildMenu attaches its adapter
            // to that view.
            buildMenu();
            AppUiUtils.styleHeader(getActivity(), header);
            AppUiUtils.styleSubHeader(getActivity(), profileInfo);
            AppUiUtils.styleLabels(getActivity(), copyRightLabel, termsButton, btnReturnAndRefunds);
            if (getResources().getString(R.string.CHECK_FOR_UPDATE).equalsIgnoreCase("1")) {
                AppUiUtils.showView(checkUpdateLabel);
            } else {
                AppUiUtils.hideView(checkUpdateLabel);
            }
            // This inner try means a missing package entry only skips the version line and does
            // not abort the rest of the setup.
            try {
                PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                String version = pInfo.versionName;
                copyRightLabel.setText(copyRightLabel.getText().toString() + " \n Version " + version);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Listeners are attached even to labels hidden above. A hidden view simply never
            // receives the click.
            checkUpdateLabel.setOnClickListener(new SettingsOptionClickListener(this, 1));
            termsButton.setOnClickListener(new SettingsOptionClickListener(this, 2));
            btnReturnAndRefunds.setOnClickListener(new SettingsOptionClickListener(this, 3));
            // With cached center info the contacts are filled at once. Otherwise a repository is
            // constructed with the activity, the static fetch is called, and the result reaches
            // onSuccessEvent through EventBus.
            FCInfoDO fcInfoDO = AppApplication.fitnessCenterInfo;
            if (fcInfoDO == null) {
                new FitnessCenterRepository(getActivity());
                FitnessCenterRepository.fetchFitnessCenterInfo();
            } else {
                this.fcInfo = fcInfoDO;
                populateContacts();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        // Closes a progress dialog that may still be open if the fetch did not answer before the
        // fragment was destroyed.
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(getActivity());
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the fragment does not keep the activity reachable after detaching.
        this.listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This picks up a profile photo changed elsewhere while the screen was paused. A change to
        // an empty value also takes this branch and passes the empty URL to loadImage.
        if (!profileImageUrl.equals(AppPreferences.getInstance().getString("USER_DP_URL", ""))) {
            profileImageUrl = AppPreferences.getInstance().getString("USER_DP_URL", "");

            AppUiUtils.loadImage(getContext(), userImage, profileImageUrl);

        }
        // Rebuilds the whole list and a new adapter on every resume, so flag changes made while
        // away take effect.
        buildMenu();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus delivers to this fragment only between register and unregister. A center-info
        // event posted while the fragment is stopped does not reach onSuccessEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void errorResponse(ErrorResponse errorResponse) {
        AppUiUtils.dismissProgressDialog(getActivity());
    }

    @Subscribe
    public void onSuccessEvent(FCInfoDO fcInfoDO) {
        AppUiUtils.dismissProgressDialog(getActivity());
        this.fcInfo = fcInfoDO;
        populateContacts();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Requires fcInfo to be set. Each list ends with exactly one entry, which may be whatever
     * value the getters return, including null.
     */
    public final void populateContacts() {
        emails.clear();
        mobileNumbers.clear();
        emails.add(fcInfo.getFitnessCenterEmail());
        mobileNumbers.add(fcInfo.getFitnessCenterMobile());
    }

    public final void buildMenu() {
        try {
            // The general list is built in display order. Later branches (isFitnessCenterApp,
            // IS_ACADEMY, package name) can clear it and start over.
            menuItems = new ArrayList();
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.fitspunk")) {
                menuItems.add("About Us");
            }
            menuItems.add("View My Profile");
            menuItems.add("Notifications");
            // For these HIDE_ resource flags, "0" (compared case-insensitively) means show the
            // item. Any other value hides it.
            if (getResources().getString(R.string.HIDE_SETTING_MY_SUBSCRIPTION).equalsIgnoreCase("0"))
                menuItems.add(getResources().getString(R.string.lbl_setting_subscription));
            if(AppApplication.packageName.equalsIgnoreCase("com.ydl.aasp") && AppApplication.allowCourses){
                menuItems.add("My Courses");
            }

            if (getResources().getString(R.string.HIDE_SETTING_MEDICAL_HISTORY)
                    .equalsIgnoreCase("0"))
                menuItems.add(getResources().getString(R.string.lbl_setting_medical_history));

            if (AppApplication.isAllowedEcommerce){
                menuItems.add("Order History");
            }
            if(AppApplication.packageName.equals("com.ydl.paushtikkswitch")){
                menuItems.add("Meals Order History");
                // Removes by value, so only the first "Order History" entry goes. If isAllowedEcommerce is false
                // there is nothing to remove and the call is a no-op.
                menuItems.remove("Order History");
            }
            // Skipped only when the package is fitspunk and showAboutUs is set. In that case "About Us" has
            // already been added at the top of the list, and adding it here would duplicate it.
            if (!AppApplication.packageName.equalsIgnoreCase("com.ydl.fitspunk") || !AppApplication.showAboutUs) {
                if (AppApplication.showAboutUs && getResources().getString(R.string.IS_HERBALIFE).equals("0"))
                    menuItems.add("About Us");
            }
            if (getResources().getString(R.string.HIDE_SETTING_CONTACT_US).equalsIgnoreCase("0"))
                menuItems.add("Contact Us");
            // "Notices" can be added both here and in the lyfwellness check below, so that package
            // shows it twice whenever hideRulesOption is false.
            if (!AppApplication.hideRulesOption) {
                menuItems.add(getResources().getString(R.string.lbl_setting_rules));
                menuItems.add("Notices");
            }

            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.lyfwellness")) {
                menuItems.add("Notices");
            }

            // A non-empty AppConstants.city takes precedence over the stored FC_LOGIN_TYPE. With
            // both empty, loginType is "" and neither login type adds "Change Password".
            String loginType;
            synchronized (FitnessCenterConfig.class) {}
            if (AppConstants.city.equals("")) {
                loginType = AppPreferences.getInstance().getString("FC_LOGIN_TYPE", "");
            } else {
                loginType = AppConstants.city;
            }

            // "Change Password" can appear twice. For example, a MEMBER_ID_LOGIN user with
            // INTERNATIONAL_LOGIN set to "1" gets one entry here and another at the check below.
            if (loginType.equals("MEMBER_ID_LOGIN")) {
                menuItems.add("Change Password");
            } else {

                // The else branch recomputes loginType with the same expression. It gets the same
                // value unless city or the preference changed in between.
                synchronized (FitnessCenterConfig.class) {}
                if (AppConstants.city.equals("")) {
                    loginType = AppPreferences.getInstance().getString("FC_LOGIN_TYPE", "");
                } else {
                    loginType = AppConstants.city;
                }

                if (loginType.equals("SLIDER_MEMBER_ID_LOGIN")) {
                    menuItems.add("Change Password");
                }
            }
            if (getResources().getString(R.string.INTERNATIONAL_LOGIN).equalsIgnoreCase("1"))
                menuItems.add("Change Password");

            if (getResources().getString(R.string.HIDE_SETTING_FEEDBACK_COMPLAINT).equalsIgnoreCase("0"))
                menuItems.add("Feedback or Complaints");
            if (getResources().getString(R.string.HIDE_SETTING_REFRESH_APP).equalsIgnoreCase("0"))
                menuItems.add("Refresh App");
            if (getResources().getString(R.string.HIDE_SETTING_SHARE_THIS_APP).equalsIgnoreCase("0"))
                menuItems.add("Share this App");
            if (getResources().getString(R.string.HIDE_SETTING_REVIEW_THIS_APP).equalsIgnoreCase("0"))
                menuItems.add("Review this App");
            // These package checks and the resource flags below are independent. A package that
            // also has TERMS_CONDITIONS_IN_SETTING_LIST set to "1" gets "Terms & Conditions"
            // twice.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.ourfit")) {
                menuItems.add("Terms & Conditions");
            }
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.dietclinic")) {
                menuItems.add("Terms & Conditions");
                menuItems.add("Privacy Policy");
                menuItems.add("Disclaimer");
            }
            if (getResources().getString(R.string.TERMS_CONDITIONS_IN_SETTING_LIST)
                    .equalsIgnoreCase("1")) {
                menuItems.add("Terms & Conditions");
            }
            if (getResources().getString(R.string.PRIVACY_POLICY_IN_SETTING_LIST)
                    .equalsIgnoreCase("1")) {
                menuItems.add("Privacy Policy");
            }

            if (getResources().getString(R.string.RETURN_REFUNDS_IN_SETTING_LIST)
                    .equalsIgnoreCase("1")) {
                menuItems.add("Return & Refunds");
            }
            // In the general list, "Logout" is always the last entry.
            menuItems.add("Logout");

            // When isFitnessCenterApp is set, everything built above is thrown away and replaced by a shorter list
            // with different labels ("Contact", "Write Us"). Items added earlier, such as "Change
            // Password", do not survive.
            if (AppApplication.isFitnessCenterApp) {
                menuItems.clear();

                // This list has no profile, medical history, login or terms entries, whatever the
                // flags say.
                menuItems.add("Notifications");

                if (getResources().getString(R.string.HIDE_SETTING_MY_SUBSCRIPTION).equalsIgnoreCase("0"))
                    menuItems.add("My Subscriptions");

                if (AppApplication.isAllowedEcommerce){
                    menuItems.add("Order History");}

                // Removing and then appending puts "Meals Order History" at the end of the list so
                // far, not where "Order History" stood.
                if(AppApplication.packageName.equals("com.ydl.paushtikkswitch"))
                {
                    menuItems.remove("Order History");
                    menuItems.add("Meals Order History");
                }

                if (getResources().getString(R.string.HIDE_SETTING_CONTACT_US).equalsIgnoreCase("0"))
                    menuItems.add("Contact");

                if (getResources().getString(R.string.HIDE_SETTING_FEEDBACK_COMPLAINT).equalsIgnoreCase("0"))
                    menuItems.add("Write Us");

                if (AppApplication.showAboutUs && getResources().getString(R.string.IS_HERBALIFE).equals("0"))
                    menuItems.add("About Us");
                if (getResources().getString(R.string.HIDE_SETTING_SHARE_THIS_APP).equalsIgnoreCase("0"))
                    menuItems.add("Share this App");
                if (getResources().getString(R.string.HIDE_SETTING_REVIEW_THIS_APP).equalsIgnoreCase("0"))
                    menuItems.add("Review this App");

                menuItems.add("Logout");
            }

            // Academy builds replace the list again, so this branch overrides both the general
            // list and the isFitnessCenterApp list. Note it reads resources through getContext(), which is null
            // once the fragment is detached; the surrounding catch would swallow the resulting
            // exception.
            if(getContext().getResources().getString(R.string.IS_ACADEMY).equalsIgnoreCase("1")){
                // "My Courses" comes first here and depends only on allowCourses, unlike the
                // general list, which also requires a specific package.
                menuItems.clear();
                if(AppApplication.allowCourses)
                    menuItems.add("My Courses");
                menuItems.add("Notifications");
                if (getResources().getString(R.string.HIDE_SETTING_MY_SUBSCRIPTION).equalsIgnoreCase("0"))
                    menuItems.add("My Subscriptions");
                if (AppApplication.isAllowedEcommerce){
                    menuItems.add("Order History");
                }

                if(AppApplication.packageName.equals("com.ydl.paushtikkswitch"))
                {
                    menuItems.remove("Order History");
                    menuItems.add("Meals Order History");
                }

               // Unlike the general and isFitnessCenterApp lists, "About Us" here depends only on
               // showAboutUs, with no check of IS_HERBALIFE.
               if (AppApplication.showAboutUs )
                    menuItems.add("About Us");
                if (getResources().getString(R.string.HIDE_SETTING_CONTACT_US).equalsIgnoreCase("0"))
                    menuItems.add("Contact Us");

                if (getResources().getString(R.string.HIDE_SETTING_FEEDBACK_COMPLAINT).equalsIgnoreCase("0"))
                    menuItems.add("Feedback or Complaints");

                if (getResources().getString(R.string.HIDE_SETTING_SHARE_THIS_APP).equalsIgnoreCase("0"))
                    menuItems.add("Share this App");
                if (getResources().getString(R.string.HIDE_SETTING_REVIEW_THIS_APP).equalsIgnoreCase("0"))
                    menuItems.add("Review this App");

                menuItems.add("Logout");
            }


            // Checked last, so for this package name this list wins over every earlier branch,
            // including the isFitnessCenterApp and academy ones.
            if(getContext().getPackageName().equalsIgnoreCase("com.ydl.universaltradingapp")){
                // The package name here comes from the Context rather than
                // AppApplication.packageName. There is no meals-order swap in this list.
                menuItems.clear();
                if (AppApplication.showAboutUs )
                    menuItems.add("About Us");

                menuItems.add("Notifications");

                if (getResources().getString(R.string.HIDE_SETTING_MY_SUBSCRIPTION).equalsIgnoreCase("0"))
                    menuItems.add("My Subscriptions");

                if (AppApplication.isAllowedEcommerce){
                    menuItems.add("Order History");
                }


                if (getResources().getString(R.string.HIDE_SETTING_CONTACT_US).equalsIgnoreCase("0"))
                    menuItems.add("Contact Us");

                if (getResources().getString(R.string.HIDE_SETTING_FEEDBACK_COMPLAINT).equalsIgnoreCase("0"))
                    menuItems.add("Feedback or Complaints");

                if (getResources().getString(R.string.HIDE_SETTING_SHARE_THIS_APP).equalsIgnoreCase("0"))
                    menuItems.add("Share this App");
                if (getResources().getString(R.string.HIDE_SETTING_REVIEW_THIS_APP).equalsIgnoreCase("0"))
                    menuItems.add("Review this App");

                menuItems.add("Logout");
            }



            // Built from whichever list survived the branches above, with the activity, listener,
            // shared emails list and the value 6.
            adapter = new MultiTypeRecyclerAdapter(menuItems, getActivity(), listener, emails, 6);
            // A new layout manager is set on each rebuild, replacing the one from the previous
            // call.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            settingsTable.setLayoutManager(mLayoutManager);
            settingsTable.setItemAnimator(new DefaultItemAnimator());
            settingsTable.setAdapter(adapter);
            // Turns off nested scrolling for this list, so it does not take part in scrolling with
            // a nested-scrolling parent.
            settingsTable.setNestedScrollingEnabled(false);
            // Notifying a freshly set adapter adds nothing beyond setAdapter, but it makes sure
            // the rows are bound from the current list.
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            // On failure, for example before settingsTable is bound, the exception is only logged.
            // Any adapter set earlier stays on screen.
            AppLogger.debug(e.getLocalizedMessage());
        }

    }
}
