/*
 * Declares what an ad video view must support: exposing its Android View, filling in background,
 * title, description, icon, button text, score and download count, wiring close, button and
 * background clicks, and showing details from a video URL, source app id and target URL.
 */
package ad.video.view;

import android.graphics.Bitmap;
import android.view.View;

import com.vivo.ad.video.video.a_2;

import adclick.AdClickListener;

public interface AdVideoView {

    //View
    View getView();
    //BG
    void setBg(Bitmap bitmap);
    //Title
    void setTitle(String title);

    //Desc
    void setDesc(String desc);

    //icon
    void setIcon(Bitmap bitmap);

    // 关闭按钮
    void setCloseClick(View.OnClickListener onClickListener);

    //BtnText
    void setBtnText(String text);

    //是否显示分数
    void setScoreState(boolean enable);

    //设置分数
    void setScore(float score);

    //设置下载次数
    void setDownloadCount(String downloadCount);

    //下载按钮点击
    void setBtnClick(a_2.u1e58 btnClick);

    void setBgClick(AdClickListener adClickListener);

    void showDetails(String videoUrl, String srcAppId,String targetUrl);
}
