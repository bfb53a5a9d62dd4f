/*
 * Adds the dialer library's six tab module classes to moduleMap, keyed by their navigation config
 * names.
 */
package vch.qqf.common.module.loaders;

import java.util.HashMap;

import app.dialer.module.CallShowModule;
import app.dialer.module.CoverTabModule;
import app.dialer.module.LabelGroupModule;
import app.dialer.module.ShowSearchModule;
import app.dialer.module.StarShowModule;
import app.dialer.module.VirtualCallModule;

/**
 * Tab modules of the dialer library.
 */
public class IQfqModuleLoader$$z_dialer_library {

    /**
     * The map parameter is raw, so its puts are unchecked. A name that another loader or a
     * registration also puts keeps whichever class was put last.
     */
    @SuppressWarnings("unchecked")
    public void loadInto(HashMap moduleMap) {
        moduleMap.put("native_cjs_show", CallShowModule.class);
        moduleMap.put("native_virtual_call", VirtualCallModule.class);
        moduleMap.put("native_cjs_search", ShowSearchModule.class);
        moduleMap.put("native_cjs_cover", CoverTabModule.class);
        moduleMap.put("native_cjs_label", LabelGroupModule.class);
        moduleMap.put("native_cjs_star", StarShowModule.class);
    }
}
