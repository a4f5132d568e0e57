package com.evvolia.hoiilwwp;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Asks a player in Korea to agree to the terms of use.
 */
public class AgreedUseInfo {

    /**
     * Same one-button dialog as AgreedPersonInfo, with the terms-of-use title and text.
     */
    public static void openAgreedDialog(Activity activity, DialogInterface.OnClickListener onAgree) {
        AgreedPersonInfo.openAgreedDialog(activity, R.string.agreed_use_info_title, R.string.agreed_use_info_text, onAgree);
    }
}
