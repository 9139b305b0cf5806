/*
 * Loads the user's medical history items and notes when the screen is created and shows them in a
 * selectable list plus a notes field. The response arrives as a MedicalHistoryDO EventBus event,
 * which bindHistory turns into an adapter with the already-selected item ids. Back and submit are
 * handled by MedicalHistoryClickListener. A BaseResponseDO event shows the server's message in a
 * confirmation dialog. Events are received only between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.profile.MedicalHistoryDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.MedicalHistoryAdapter;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileResponseCallback;
import com.ydl.world88.R;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class MedicalHistoryActivity extends AppCompatActivity {

    public RelativeLayout mainContainer;
    public EditText inputField;
    public TextView submitButton, hintLabel, navBarTitle;
    public RecyclerView recyclerView;
    /**
     * Comma-joined ids of items marked selected by the server. For example, ids "3" and "7" become
     * "3,7".
     */
    public String selectedIds = "";
    public ImageButton backButton;

    public MedicalHistoryActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

        this.setContentView(R.layout.activity_medical_history);
        try {
            mainContainer = (RelativeLayout) this.findViewById(R.id.mainContainer);
            submitButton = (TextView) this.findViewById(R.id.btnSubmit);
            recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
            navBarTitle = (TextView) this.findViewById(R.id.navBarTitle);
            ImageView titleImg = (ImageView) this.findViewById(R.id.titleImg);
            LinearLayout navBarLayout = findViewById(R.id.navBarLayout);
            backButton = this.findViewById(R.id.backBtn);
            inputField = (EditText) this.findViewById(R.id.inputField);
            hintLabel = (TextView) this.findViewById(R.id.hintLabel);

            // Both buttons share one listener class, told apart by the action index, 0 for back
            // and 1 for submit.
            backButton.setOnClickListener(new MedicalHistoryClickListener(this, 0));
            submitButton.setOnClickListener(new MedicalHistoryClickListener(this, 1));
            // The dialog stays up until a MedicalHistoryDO arrives or an error matching this
            // class, or until onDestroy.
            AppUiUtils.showProgressDialog(MedicalHistoryActivity.this);
            ProfileRepository profileRepository = new ProfileRepository(this);
            String userId = AppPreferences.getInstance().getString("USER_ID", "0");
            ProfileRepository.api.getMedicalHistoryPointers(AppConstants.selectedValue,
                    "application/x-www-form-urlencoded", userId)
                    .enqueue(new ProfileResponseCallback(profileRepository, 1));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(MedicalHistoryActivity.this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccsessEvent(MedicalHistoryDO response) {
        AppUiUtils.dismissProgressDialog(MedicalHistoryActivity.this);
        try {
            bindHistory(response);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Existing notes are written only when non-empty, so an empty response leaves the field as it
     * is. An item counts as selected only when its isSelected value equals "1".
     */
    public final void bindHistory(MedicalHistoryDO response) {
        try {
            if (response.getNotes() != null && !response.getNotes().matches("")) {
                inputField.setText(response.getNotes());
            }
            ArrayList<String> preSelectedArray = new ArrayList<>();
            for (int i = 0; i < response.getMedicalHistoryPointers().size(); i++) {
                if (response.getMedicalHistoryPointers().get(i).getIsSelected().equals("1"))
                    preSelectedArray.add(response.getMedicalHistoryPointers().get(i).getId());
            }
            selectedIds = TextUtils.join(",", preSelectedArray);
            recyclerView.setAdapter(new MedicalHistoryAdapter(this, response.getMedicalHistoryPointers()
                    , preSelectedArray// containig the selected ids
                    , this));
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setNestedScrollingEnabled(false);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onSuccsess(BaseResponseDO response) {
        AppUiUtils.dismissProgressDialog(MedicalHistoryActivity.this);
        try {
            AppUiUtils.showConfirmDialogCancelable(MedicalHistoryActivity.this, response.getMessage(), this.getResources().getString(R.string.lbl_update_medical_history), "Ok", "", new DialogActionListener(this, 15), false, false);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void onError(ErrorResponse response) {
        if (response.getClassName().equals(this.getClass().getName())) {
            AppUiUtils.dismissProgressDialog(MedicalHistoryActivity.this);
        }
    }

}
