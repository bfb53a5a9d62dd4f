// Stand-in for the GroMore mediation SDK (not served): only the members the app calls.
package com.bytedance.msdk.api.v2.slot.paltform;

/** GDT options of a GroMore slot (video length bounds in seconds; 0 = no bound). */
public class GMAdSlotGDTOption {
    private int gdtMinVideoDuration;
    private int gdtMaxVideoDuration;

    public int getGDTMinVideoDuration() {
        return gdtMinVideoDuration;
    }

    public int getGDTMaxVideoDuration() {
        return gdtMaxVideoDuration;
    }

    public static class Builder {
        private final GMAdSlotGDTOption option = new GMAdSlotGDTOption();

        public GMAdSlotGDTOption build() {
            return option;
        }
    }
}
