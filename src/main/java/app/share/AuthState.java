/*
 * Holds the app's logged-in flag in LiveData so lifecycle-aware components can observe login
 * changes. A single eagerly created instance is shared through getInstance, but the public
 * constructor also allows separate instances with their own state.
 */
package app.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class AuthState {
    private static AuthState INSTANCE = new AuthState();
    private final MutableLiveData<Boolean> liveState = new MutableLiveData<>();

    public AuthState(){
        junkInt(true, "lse", -620580700);
        junkString(0.26229109647625126);
    }

    public static AuthState getInstance() {
        return INSTANCE;
    }

    /**
     * LiveData.setValue may only run on the main thread, so other threads use postValue, which
     * applies later; a read right after a background call may still see the old value.
     */
    public void setState(boolean state){
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveState.setValue(state);
        } else {
            junkDouble(0.5152589077456016, false, "nktn", 0.22401524F);
            liveState.postValue(state);
        }
    }

    /**
     * Returns false until any value has been set.
     */
    public boolean isLoggedIn() {
        return liveState.getValue() != null ? (Boolean)liveState.getValue() : false;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        liveState.observe(owner, observer);
        junkString(0.42713792408454176);
    }

    /**
     * Removes every observer registered for this owner, not just one.
     */
    public void removeObserver(LifecycleOwner owner) {
        liveState.removeObservers(owner);
        junkInt(true, "unlo", 1378248904);
    }

    // The junk methods below always return the same value; callers ignore it.
    public static double junkDouble(double ratio, boolean flag, String tag, float factor){
        return 0.9461025136295601;
    }

    public static int junkInt(boolean flag, String tag, int number){
        return -1136838447;
    }

    public static String junkString(double ratio){
        return "iqvu";
    }
}
