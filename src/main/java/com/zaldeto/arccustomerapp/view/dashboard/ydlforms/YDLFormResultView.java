/*
 * Reloads a custom form and turns its answers into one of five result bands. onCreate takes the
 * form type and record date from the intent, asks the view model for the form and shows a wait
 * dialog. onCustomFormLoaded then counts the fields of type TICK whose value is "1" and picks a
 * band by that count, setting its label, colour and advice text. The back button closes the
 * screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.model.ydlforms.ClientCustomFormHistory;
import com.zaldeto.arccustomerapp.model.ydlforms.FormBaseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.model.ydlforms.SessionFeedbackFormDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YDLFormsListener;
import com.zaldeto.arccustomerapp.viewModel.ydlforms.bo.YDLFormsViewModel;
import com.ydl.world88.R;
import java.util.List;

/**
 * Shows a score band computed from the form of the type and date that the form screen sent.
 */
public class YDLFormResultView extends AppCompatActivity implements View.OnClickListener, YDLFormsListener {
    public ImageButton backButton;
    public TextView resultTitle, resultDescription, resultMessage;
    public FormBaseDO form;
    /**
     * Starts at 0 and only grows as onCustomFormLoaded counts ticked fields.
     */
    public int score = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_y_d_l_form_result_view);
        try {
            RelativeLayout mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            resultTitle = (TextView) findViewById(R.id.lblResult);
            resultMessage = (TextView) findViewById(R.id.txtResultMsg);
            resultDescription = (TextView) findViewById(R.id.txtResultMsgDesc);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            String formType = "", recordDate = "";
            // A missing or empty type stays an empty string; there is no default type here, unlike
            // the form screen.
            if ( getIntent().getStringExtra("formType") != null && !getIntent().getStringExtra("formType").equalsIgnoreCase("") ) {
                formType = getIntent().getStringExtra("formType");
            }
            // Any non-null date is used as is, even an empty one.
            if ( getIntent().getStringExtra("recordDate") != null ) {
                recordDate = getIntent().getStringExtra("recordDate");
            }
            backButton.setOnClickListener(this);
            // The fetch's answer arrives through the YDLFormsListener callbacks of this activity.
            YDLFormsViewModel viewModel = new YDLFormsViewModel(this);
            viewModel.fetchCustomForm(formType, recordDate);
            viewModel.view = this;
            AppUiUtils.showPleaseWait(YDLFormResultView.this);
        } catch ( Exception ex ) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener.
        if (v.getId() == R.id.backBtn) {
            finish();
        }
    }

    @Override
    public final void onCustomFormLoaded(FormBaseDO formBaseDO) {
        AppUiUtils.dismissProgressDialog(YDLFormResultView.this);
        form = formBaseDO;
        // With an empty field list the title keeps its layout text and the score stays 0, so the
        // safe band is still shown.
        if (formBaseDO.getFormData().size() > 0) {
            resultTitle.setText("Your Result");
            // The score is the number of ticked answers
            for (int m  = 0; m < form.getFormData().size(); m++ ) {
                // The type must match "TICK" exactly, while the value "1" is compared ignoring
                // case; fields with a null value are skipped.
                if ( form.getFormData().get(m).getType().equals("TICK") && form.getFormData().get(m).getValue() != null &&  form.getFormData().get(m).getValue().equalsIgnoreCase("1") ) {
                    score++;
                }
            }
        }

        // Bands by score: 0 to 2 safe, 3 to 4 minor, 5 to 9 medium, 10 to 14 high, 15 or more
        // danger. For example, 6 ticked answers fail the first two tests and stop at score <= 9,
        // the medium band.
        if( score <= 2) {
            resultMessage.setTextColor(getResources().getColor(R.color.green));
            resultMessage.setText("SAFE ZONE");
            resultDescription.setText("You are a health-conscious individual and the minor indiscretions are unlikely to affect your weight.  Any weight gain experienced would be the result from consuming many more calories than those expended, so keep track of that!");
        } else if (score <= 4){
            resultMessage.setText("MINOR WEIGHT GAIN PROBABILITY");
            resultMessage.setTextColor(getResources().getColor(R.color.appYellow));
            resultDescription.setText("The habits that you answered “yes” to may sabotage your weight loss efforts – or cause weight regain! Try to move to the “Safe Zone” within one month.  Provided you support your diet with more fibre, proper hydration and essential vitamins and minerals, together with an effective weight management plan, you can look forward to a successful weight control process.");
        }else if (score <= 9) {
            resultMessage.setText("MEDIUM WEIGHT GAIN PROBABILITY");
            resultMessage.setTextColor(getResources().getColor(R.color.membership_warning));
            resultDescription.setText("You can easily put on weight from your “yes” answers, so you must be vigilant.  Rather than giving up bad habits all at once, set short-term goals.  For instance, for one month go without two or three of the foods or drinks that aren’t good for you.  Observe how you feel afterwards.  You may decide to have some occasionally, while leaving others out forever without feeling any adverse effects.  Stick to these changes for one month.  Your cravings are likely to be only short-term withdrawal symptoms.  Aim to have your score below 5 within three months.  Add more fibre to your diet and follow the 10 Healthy Eating Rules to experience noticeable results.");

        }else if (score <= 14) {
            resultMessage.setTextColor(getResources().getColor(R.color.meterRed));
            resultMessage.setText("HIGH WEIGHT GAIN PROBABILITY");
            resultDescription.setText("Your diet is not good and you will need to make some changes in order to be able to lose weight and enjoy better health.  Take one step at a time.  Aim to have your score down to 5 within six months.  Start by following The 10 Healthy Eating Rules together with the advice of a Clinical Weight loss specialist.  The undesirable habits should be dealt with one at a time.  Noticing the positive changes will keep you motivated.  Remember that sugar, pastries, sweets, milk chocolate, white bread, cookies, full fat dairy, junk foods, and alcohol are all addictive.  Your cravings will radically decrease ( or even go away altogether) after about four weeks without them!");

        }else {
            resultMessage.setTextColor(getResources().getColor(R.color.red));
            resultMessage.setText("DANGER ZONE");
            resultDescription.setText("There is no way you can continue to eat like this and not put on weight.  You are consuming too much fat, heavily processed foods, sugar, and artificial stimulants.  Follow the 10 Healthy Eating Rules together with the advice of a Clinical Weight Loss specialist.  You can start by taking two questions to which you answered “yes” and discuss with your specialist what changes need to take place so that one month later you could answer “no”. One example would be to stop buying the foods you are addicted to during the first month.  Continue doing this until your score is 5 or less.  Within a month you will begin to feel re-energised and much happier as a result of healthy eating!");

        }

    }

    /**
     * Only onCustomFormLoaded does work on this screen; the other listener callbacks are empty.
     */
    @Override
    public final void onCustomFormHistoryLoaded(List<ClientCustomFormHistory> history) {


    }

    @Override
    public final void onCustomFormSubmitted(boolean value) {


    }

    @Override
    public final void onRequestFailed(String globalError) {

    }
    @Override
    public final void onSessionFeedbackSubmitted(boolean status) {
    }
    @Override
    public final void onSessionFeedbackFormLoaded(SessionFeedbackFormDO form) {

    }
    @Override
    public final void onReferralSubmitted() {

    }
    @Override
    public final void onReferralNeedsLoaded(ReferralNeedsDO referralNeedsDO) {

    }


}
