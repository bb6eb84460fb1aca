/*
 * Updates the launcher icon badge and logs any failure from the badge library.
 */
package com.symebex.app.shared.util;

import com.symebex.app.HitchhikerApp;

import me.leolin.shortcutbadger.ShortcutBadger;

public class ShortcutBadgerUtil{
    public static void show(int notificationCount){
        try{
            ShortcutBadger.removeCount(HitchhikerApp.context);
            // The old count is always cleared first, so zero or a negative count just removes the
            // badge.
            if(notificationCount <= 0) return;
            ShortcutBadger.applyCount(HitchhikerApp.context, notificationCount);
        }catch(Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }
}
