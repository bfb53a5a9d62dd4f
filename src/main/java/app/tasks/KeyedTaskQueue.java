package app.tasks;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Ready state of the main screen's task flow, observed by the fragments, and the tasks that a
 * tab action may trigger by key.
 */
public class KeyedTaskQueue {
    private static final KeyedTaskQueue INSTANCE = new KeyedTaskQueue();
    private final MutableLiveData<Boolean> state = new MutableLiveData<>(false);
    private final Map<String, Runnable> tasks = new HashMap<>();

    public static KeyedTaskQueue getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the task kept under the key; false when there is none.
     */
    public boolean triggerTask(String key) {
        Runnable task = tasks.get(key);
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        state.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        state.removeObservers(owner);
    }

    public boolean isReady() {
        return Boolean.TRUE.equals(state.getValue());
    }

    public void setStateValue(boolean ready) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(ready);
        } else {
            state.postValue(ready);
        }
    }
}
