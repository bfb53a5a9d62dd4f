package vch.qqf.common.module.loaders;

import java.util.HashMap;

import app.dialer.module.CallShowModule;

/**
 * Tab modules of the dialer library.
 */
public class IQfqModuleLoader$$z_dialer_library {

    @SuppressWarnings("unchecked")
    public void loadInto(HashMap moduleMap) {
        moduleMap.put("native_cjs_show", CallShowModule.class);
    }
}
