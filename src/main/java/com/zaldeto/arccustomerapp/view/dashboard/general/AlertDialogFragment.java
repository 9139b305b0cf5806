/*
 * Shows a full-screen alert with a title, an HTML description and confirm and dismiss buttons, and
 * reports the user's choice through DialogCallback. newInstance packs the texts into the arguments
 * with showButtons set to true. onAttach finds the callback on the parent fragment or on the host
 * context. onCreateView fills the views and attaches DialogButtonListener instances, which dismiss
 * the dialog and then call the callback. Cancelling the dialog itself reaches the callback through
 * onCancel.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public class AlertDialogFragment extends androidx.fragment.app.DialogFragment {


    public TextView submitButton;
    public TextView dismissButton;
    public TextView titleView;
    public TextView descriptionView;
    /**
     * Set in onAttach and cleared in onDetach; the button listeners and onCancel call it, so it is
     * only usable while the fragment is attached.
     */
    public DialogCallback listener;


    public static AlertDialogFragment newInstance(String title, String description, String dialogBtnTxt) {

        final Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putBoolean("showButtons",true);
        // May be null, in which case the submit button keeps the label from the layout.
        args.putString("buttonTxt",dialogBtnTxt);

        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment wins over the activity; whichever one is used must implement
        // DialogCallback, or the cast throws.
        Fragment parent = getParentFragment();
        if (parent != null)
            listener = (DialogCallback) parent;
        else
            listener = (DialogCallback) context;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen theme in onCreate, before the dialog is built, which is when
        // setStyle has to be called.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogSample);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,final ViewGroup container, final Bundle savedInstanceState) {
        final View messageItemView = inflater.inflate(R.layout.generic_alert_fragment_item, container, false);

        submitButton = messageItemView.findViewById(R.id.btnSubmit);
        dismissButton = messageItemView.findViewById(R.id.btnDismiss);
        descriptionView = messageItemView.findViewById(R.id.descriptionTxt);
        titleView = messageItemView.findViewById(R.id.titleTxt);

        // Any failure while binding, such as missing arguments, is only logged, and the views stay
        // partly filled.
        try{
            titleView.setText(getArguments().getString("title"));

            // The description is parsed as HTML, so markup is rendered rather than shown as text.
            descriptionView.setText(Html.fromHtml(getArguments().getString("description"), Html.FROM_HTML_MODE_COMPACT));

            // Always true for dialogs made by newInstance; the else branch only matters for
            // arguments built some other way.
            if(getArguments().getBoolean("showButtons")) {
                if(getArguments().getString("buttonTxt")!=null){
                     submitButton.setText(getArguments().getString("buttonTxt"));
                }

                AppUiUtils.setViewsVisible(submitButton);
                submitButton.setOnClickListener(new DialogButtonListener(this, DialogButtonListener.ACTION_OK));
            }
            else {
                AppUiUtils.hideViews(submitButton);
            }

            // The dismiss button is wired whether or not the submit button is shown.
            dismissButton.setOnClickListener(new DialogButtonListener(this, DialogButtonListener.ACTION_CANCEL));

        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }

        return messageItemView;
    }


    @Override
    public void onCancel(final DialogInterface dialog) {
        // Runs when the dialog is cancelled, for example by the back button, and reports it the
        // same way the dismiss button does.
        listener.onCancelled();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }
}
