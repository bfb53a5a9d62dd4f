package bootstrap;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import config.AdDatabaseHelper;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * What SdkInitializer.init needs to start the content SDKs; it starts them only when all is set and ready.
 */
public class SplashCallback {
    public QfqSdkInfo info;
    public AdDatabaseHelper helper;
    public DPSdkConfig.InitListener initListener;
    public INovelInitListener novelListener;
    public boolean ready;
}
