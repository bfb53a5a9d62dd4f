/*
 * Registers every initializer that androidx.startup creates in one static list and passes two
 * events to each of them: privacy consent and the published SDK info. The list, the consent flag
 * and the info stored in QfqService are only touched under the lock on the list. So each notify
 * call reaches an initializer exactly once: through create if the initializer came after the
 * event, or through the notify's own loop if it came before. Callbacks run on the caller's thread,
 * outside the lock.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Base of the SDK modules' start-up initializers (run by androidx.startup). Each one created
 * hears of the privacy consent (onPrivacyConfirm) and of the SDK info published at login
 * (onQfqSdkInitSuccess); one created after either event hears of it at once.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {
    /**
     * Instances are only added, never removed, so the list holds every initializer for the life of
     * the process.
     */
    private static final List<QfqBaseInitializer<?>> initializers = new ArrayList<>();
    /**
     * Only ever set to true; once consent is given, every later create calls onPrivacyConfirm.
     */
    private static boolean privacyConfirmed;

    protected Context mContext;

    @Override
    public T create(Context context) {
        // Prefers the application context, so the stored context does not hold on to an activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        QfqSdkInfo info;
        boolean confirmed;
        synchronized (initializers) {
            initializers.add(this);
            confirmed = privacyConfirmed;
            info = QfqService.getInstance().getSdkInfo();
        }
        // Calls are made after the lock is released, so a slow subclass callback does not block
        // other creates or notifies.
        if (confirmed) {
            onPrivacyConfirm();
        }
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        // Every subclass's startup result is null.
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    public void onPrivacyConfirm() {
    }

    public static void notifyPrivacyConfirm() {
        List<QfqBaseInitializer<?>> list;
        synchronized (initializers) {
            privacyConfirmed = true;
            // The loop runs over a copy, so initializers created during the callbacks neither
            // disturb it nor wait on the lock.
            list = new ArrayList<>(initializers);
        }
        for (QfqBaseInitializer<?> initializer : list) {
            initializer.onPrivacyConfirm();
        }
    }

    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        List<QfqBaseInitializer<?>> list;
        synchronized (initializers) {
            // The info is stored under the lock, so a create running at the same time either finds
            // it stored or is in the copy.
            QfqService.getInstance().setSdkInfo(sdkInfo);
            list = new ArrayList<>(initializers);
        }
        for (QfqBaseInitializer<?> initializer : list) {
            initializer.onQfqSdkInitSuccess(sdkInfo);
        }
    }
}
