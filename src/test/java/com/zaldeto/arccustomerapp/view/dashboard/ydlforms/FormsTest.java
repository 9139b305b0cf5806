package com.zaldeto.arccustomerapp.view.dashboard.ydlforms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apiserver.TestBackend;

import com.zaldeto.arccustomerapp.Member;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static AlertDialog alert() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) return (AlertDialog) dialog;
        }
        return null;
    }

    private static YDLFormActivity openForm() throws Exception {
        Member.signIn("M101", "pass101");
        YDLFormActivity form = Robolectric.buildActivity(YDLFormActivity.class).setup().get();
        Member.await(() -> form.form != null);
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static TextView answer(YDLFormActivity form, int position) {
        return ((TextInputViewHolder) form.formRecyclerView.findViewHolderForAdapterPosition(position)).inputField;
    }

    @Test
    public void theMemberFillsTheFormAndSubmitsIt() throws Exception {
        YDLFormActivity form = openForm();
        assertEquals(2, form.formRecyclerView.getAdapter().getItemCount());
        answer(form, 0).setText("Run a 10k");
        form.submitButton.performClick();
        Member.await(() -> alert() != null);
        assertEquals("Form has been submitted", ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aRequiredAnswerLeftEmptyIsNotSent() throws Exception {
        YDLFormActivity form = openForm();
        answer(form, 1).setText("None");
        form.submitButton.performClick();
        assertEquals("Please fill all required details", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Member.await(() -> alert() != null);
        assertNull(alert());
    }

    private static GiveReferralActivity referral() throws Exception {
        Member.signIn("M101", "pass101");
        GiveReferralActivity screen = Robolectric.buildActivity(GiveReferralActivity.class).setup().get();
        Member.await(() -> screen.referralNeeds != null);
        screen.nameInput.setText("Ravi");
        screen.mobileInput.setText("9000000555");
        screen.relationInput.setText("Friend");
        return screen;
    }

    @Test
    public void aReferralWithItsNeedPickedFromTheSheetIsSent() throws Exception {
        GiveReferralActivity screen = referral();
        screen.needsText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralSheetFragment sheet =
                (com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralSheetFragment) screen.getSupportFragmentManager().findFragmentByTag("");
        sheet.needsList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        sheet.needsList.layout(0, 0, 480, 800);
        sheet.needsList.findViewHolderForAdapterPosition(0).itemView.findViewById(com.ydl.world88.R.id.container).performClick();
        assertEquals("Weight loss", screen.needsText.getText().toString());
        screen.submitButton.performClick();
        Member.await(() -> alert() != null);
        assertEquals(screen.getString(com.ydl.world88.R.string.lbl_referral_successful), ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aReferralWithoutANeedIsNotSent() throws Exception {
        GiveReferralActivity screen = referral();
        screen.submitButton.performClick();
        assertEquals(screen.getString(com.ydl.world88.R.string.lbl_error_referral_need), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Member.await(() -> alert() != null);
        assertNull(alert());
    }
}
