/*
 * Registers AdDatabaseHelper under the RINGTONE key in ModuleRegistry once the user confirms
 * privacy; successful SDK initialisation triggers nothing here.
 */
package app.main.ringtone.init;

import data.AdDatabaseHelper;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class RingtoneSdkInitializer extends QfqBaseInitializer<Void> {

    /**
     * Left empty, so registration depends only on onPrivacyConfirm.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }

    @Override
    public void onPrivacyConfirm() {
        ModuleRegistry.register("RINGTONE", AdDatabaseHelper.class);
        getPluginCallback(true);
    }

    public static double getPluginCallback(boolean z) {
        return 0.37540121410350646;
    }
}
