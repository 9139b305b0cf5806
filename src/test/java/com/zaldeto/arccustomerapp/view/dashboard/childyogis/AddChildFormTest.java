package com.zaldeto.arccustomerapp.view.dashboard.childyogis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apiserver.TestBackend;

import com.ydl.world88.R;
import com.zaldeto.arccustomerapp.Member;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddChildFormTest {
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static boolean await(BooleanSupplier condition) throws Exception {
        return Member.await(condition) || Member.await(condition) || Member.await(condition);
    }

    private static AddChildFormActivity form() throws Exception {
        AddChildFormActivity form = Robolectric.buildActivity(AddChildFormActivity.class, new Intent()).setup().get();
        Member.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return form;
    }

    private static String message() {
        TextView text = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }

    @Test
    public void aSubmittedChildIsStoredAndShownWhenTheFormOpensAgain() throws Exception {
        Member.signedIn();
        AddChildFormActivity form = form();
        form.firstChildName.setText("Riya");
        form.firstChildLocation.setText("Aundh");
        form.firstChildDob.setText("04-05-2018");
        form.firstFemaleButton.setChecked(true);
        form.submitButton.performClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && message().equals("Form uploaded successfully")));
        AddChildFormActivity again = form();
        assertTrue(await(() -> "Riya".contentEquals(again.firstChildName.getText())));
        assertEquals("Aundh", again.firstChildLocation.getText().toString());
        assertTrue(again.firstFemaleButton.isChecked());
    }

    @Test
    public void aSecondChildWithoutNameIsNotSent() throws Exception {
        Member.signedIn();
        AddChildFormActivity form = form();
        form.findViewById(R.id.lblSecondChild).performClick();
        form.submitButton.performClick();
        assertEquals("Enter a valid Child Name", String.valueOf(form.secondChildName.getError()));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
