package com.evvolia.hoiilwwp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks a player in Korea to agree to the collection and use of personal information.
 */
public class AgreedPersonInfo {

    /**
     * Shows the personal-information agreement. onAgree runs only when the agree button is
     * pressed; the back key can still close the dialog without calling it.
     */
    public static void openAgreedDialog(Activity activity, DialogInterface.OnClickListener onAgree) {
        openAgreedDialog(activity, R.string.agreed_person_info_title, R.string.agreed_person_info_text, onAgree);
    }

    /** Shows an agreement with one agree button; a null listener lets the button just close it. */
    static void openAgreedDialog(Activity activity, int titleId, int textId, DialogInterface.OnClickListener onAgree) {
        new AlertDialog.Builder(activity)
                .setTitle(titleId)
                .setMessage(textId)
                .setPositiveButton(R.string.agree, onAgree)
                .show();
    }
}
