package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * Registers a tab module class under its name, for the tab manager to build.
 */
public class ModuleRegistry {

    @SuppressWarnings("unchecked")
    public static void register(String name, Class<? extends IQfqModule> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
