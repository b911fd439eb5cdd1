/*
 * Sends the user to an add-bank screen: with no login nothing opens, a login whose relation
 * reports isCys opens the public-account screen, and any other login opens the personal one;
 * addBankOnlyUser always opens the personal screen's only-user entry.
 */
package com.zalravo.plugin.wisdom.util;

import android.content.Context;

import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.plugin.wisdom.bank.WisdomAddPersonBankActivity;
import com.zalravo.plugin.wisdom.bank.WisdomAddPublicBankActivity;

public class WisdomAddBankUtil {


    public static void addBank(Context context) {
        ELogin login = CommServer.getUserServer().getLogin();
        if (login == null) {
            return;
        }
        if (login.getRelation().isCys()) {
            WisdomAddPublicBankActivity.startContentUI(context);
        } else {
            WisdomAddPersonBankActivity.startContentUI(context);
        }
    }

    public static void addBankOnlyUser(Context context) {
        WisdomAddPersonBankActivity.startOnlyUserContentUI(context);
    }
}
