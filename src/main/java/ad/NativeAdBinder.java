/*
 * Renders a non-express native feed ad into a caller-supplied container, finding every child view
 * by a string tag read from resources. bindNativeAd picks a style tag and a fallback layout from
 * the ad's image mode. prepareContainer then finds or inflates the tagged style view and wraps it
 * in a TTNativeAdView. One of three per-style binders gathers the tagged children into a holder
 * and a GMViewBinder, and bindCommonData registers them with the ad and fills text, icon,
 * call-to-action and dislike. The tag resource id that prepareContainer returns is the thread
 * joining these steps, because each binder finds its root by that tag before looking up any child.
 */
package ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.main.core.AppContext;
import app.main.core.AppResources;

import image.ImageLoader;

import app.util4.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流广告分类装载到指定view中
 */
public class NativeAdBinder {


    /**
     * 类型id和layout之间的映射
     *
     * @param adContainer 父容器，其中含有view必须都配置tag
     */
    public static void bindNativeAd(Activity activity, int layoutId, ViewGroup adContainer, GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        // Express ads are skipped, as is a null ad or container; in all three cases the container
        // is left exactly as it was and the callback is never touched.
        if (nativeAd == null || nativeAd.isExpressAd() || adContainer == null) {
            return;
        }
        String logMessage = "bindingNativeAd: " + nativeAd.getAdImageMode();
        int viewId;
        // Each handled mode names a preferred style tag and a fallback layout. prepareContainer
        // may swap the tag for the all-styles tag, and the binder must use the returned id, not
        // the requested one, to find its root.
        switch (nativeAd.getAdImageMode()) {
            //竖图类型
            case 16:
                viewId = prepareContainer(activity, adContainer, AppResources.string.qfq_tag_gm_native_type_vertical,
                        AppResources.layout.qfq_ad_vertical_pic);
                // Vertical images reuse the large-image binder; only the tag and fallback layout
                // differ, so the holder lookups are the same.
                bindLargeImageAd(activity, layoutId, adContainer, viewId, nativeAd, callback);
                break;
            //竖版视频和横版视频同一各类型
            case 5:
            // Both modes share one tag and one layout, so a single video-style view in the
            // container serves either mode.
            case 15:
                viewId = prepareContainer(activity, adContainer, AppResources.string.qfq_tag_gm_native_type_video,
                        AppResources.layout.qfq_ad_large_video);
                bindVideoAd(activity, layoutId, adContainer, viewId, nativeAd, callback);
                break;
            //大图类型
            case 3:
                viewId = prepareContainer(activity, adContainer, AppResources.string.qfq_tag_gm_native_type_large,
                        AppResources.layout.qfq_ad_large_pic);
                bindLargeImageAd(activity, layoutId, adContainer, viewId, nativeAd, callback);
                break;
            //组图类型
            case 4:
                viewId = prepareContainer(activity, adContainer, AppResources.string.qfq_tag_gm_native_type_group,
                        AppResources.layout.qfq_ad_group_pic);
                // Group images need their own binder because three image views, not one main
                // image, are looked up and registered.
                bindGroupAd(activity, layoutId, adContainer, viewId, nativeAd, callback);
                break;
            //小图类型
            case 2:
                viewId = prepareContainer(activity, adContainer, AppResources.string.qfq_tag_gm_native_type_small,
                        AppResources.layout.qfq_ad_small_pic);
                bindLargeImageAd(activity, layoutId, adContainer, viewId, nativeAd, callback);
                // Small images also go through the large-image binder, with their own tag and
                // layout.
                break;
            // Unlisted modes bind nothing: no layout is inflated, no view is registered and the
            // callback is never used.
            default:
                break;
        }
    }

    /**
     * 创建样式布局层级，包括两种，TTNative和非TTNative
     *
     * @param layoutId 需要添加的layout布局id
     * @return viewId
     */
    private static int prepareContainer(Activity activity, ViewGroup adContainer, int typeId, int layoutId) {
        View nativeAdView;
        // 优先使用全部样式的容器
        View findViewTag = adContainer.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_type_all));
        // An all-styles view wins over the type-specific one, and typeId is overwritten so the
        // caller looks that view up. For example, a small-image ad in a container holding both an
        // all-styles view and a small-image view returns the all-styles tag id.
        if (findViewTag != null) {
            nativeAdView = findViewTag;
            typeId = AppResources.string.qfq_tag_gm_native_type_all;
        } else {
            nativeAdView = adContainer.findViewWithTag(AppContext.context.getResources().getString(typeId));
        }

        // With neither tagged view present, all existing children are removed and the fallback
        // layout is inflated. It is inflated against the container but not attached, so it gets
        // the container's layout params before addView. The binders expect this layout to carry
        // the tag for typeId, since they look their root up by it.
        if (nativeAdView == null) {
            adContainer.removeAllViews();
            adContainer.addView(LayoutInflater.from(AppContext.context).inflate(layoutId, adContainer, false));
        } else {
            //如果树下广告和信息流广告都有，需要重新调整层级,新增TTNativeAdView , 需要重新渲染
            if (!(nativeAdView instanceof TTNativeAdView)) {
                adContainer.removeView(nativeAdView);
                nativeAdView.setVisibility(View.VISIBLE);
                nativeAdView.setTag(null);
                TTNativeAdView ttNativeAdView = new TTNativeAdView(activity);
                ttNativeAdView.addView(nativeAdView);
                ttNativeAdView.setTag(AppContext.context.getResources().getString(typeId));
                adContainer.addView(ttNativeAdView);
            }
        }
        // Either the caller's tag id or the all-styles tag id, depending on which view was found.
        return typeId;
    }

    /**
     * 绑定公共部分数据
     */
    private static void bindCommonData(Activity activity, View rootView, int viewId, AdViewHolder holder, GMNativeAd nativeAd, GMViewBinder gmViewBinder, QfqAdLoader.QfqFeedCallback callback) {
        String dislike = "bindData dislike: " + nativeAd.hasDislike();
        // The dislike dialog is fetched once, at bind time, and captured by the click listener.
        // Each click shows it and sets the dislike callback again.
        if (nativeAd.hasDislike()) {
            if (holder.dislikeView != null) {
                GMAdDislike dislikeDialog = nativeAd.getDislikeDialog(activity);
                holder.dislikeView.setVisibility(View.VISIBLE);
                holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    // On any selection the whole container passed in as rootView
                                    // is hidden. Only callbacks of the native-feed subtype get
                                    // onDislike; any other callback type hears nothing.
                                    if (rootView != null) {
                                        rootView.setVisibility(View.GONE);
                                    }
                                    if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {
                                }
                            });
                        }
                    }
                });
            }
        } else {
            // Without dislike support the dislike view is hidden, so a view left visible by an
            // earlier bind does not linger.
            if (holder.dislikeView != null) {
                holder.dislikeView.setVisibility(View.GONE);
            }
        }
        // creativeViews holds the root and content views, while clickViews holds only the
        // call-to-action. Both lists go to registerView with the binder.
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();

        //样式渲染容器
        creativeViews.add(rootView);
        // Source and icon are added only when their tags were found; title and description are
        // added as they are.
        if (holder.sourceView != null) {
            creativeViews.add(holder.sourceView);
        }
        creativeViews.add(holder.titleView);
        creativeViews.add(holder.descriptionView);
        if (holder.iconView != null) {
            creativeViews.add(holder.iconView);
        }
        // The holder's subtype alone decides which media views join the creative list: one main
        // image, the video container, or three group images.
        if (holder instanceof ImageViewHolder) {
            // 大图样式
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            creativeViews.add(imageHolder.mainImage);
        } else if (holder instanceof VideoViewHolder) {
            // 视频样式
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            creativeViews.add(videoHolder.videoContainer);
        } else if (holder instanceof GroupViewHolder) {
            // 组图样式
            GroupViewHolder groupHolder = (GroupViewHolder) holder;
            creativeViews.add(groupHolder.groupImage1);
            creativeViews.add(groupHolder.groupImage2);
            creativeViews.add(groupHolder.groupImage3);
        }

        clickViews.add(holder.callToActionView);

        // adView is the tagged style view, which after prepareContainer is normally the
        // TTNativeAdView wrapper. It is found again here and cast to ViewGroup for registration.
        // Registration runs before text and images are filled in.
        View adView = rootView.findViewWithTag(AppContext.context.getResources().getString(viewId));
        adView.setVisibility(View.VISIBLE);
        //渲染对象，注册事件监听
        nativeAd.registerView(((ViewGroup) adView), creativeViews, clickViews, gmViewBinder);

        //填充内容
        if (holder.titleView != null) {
            holder.titleView.setText(nativeAd.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(nativeAd.getDescription());
        }
        if (holder.sourceView != null) {
            // An empty or null source falls back to a fixed label, so the view never shows blank
            // text.
            holder.sourceView.setText(TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource());
        }
        String iconUrl = nativeAd.getIconUrl();

        // The icon loads only when the URL is non-null; an empty string is still passed to the
        // loader.
        if (iconUrl != null) {
            ImageLoader.with(activity).load(iconUrl).into(holder.iconView);
        }

        if (holder.callToActionView != null) {
            //根据不同的广告展示类型处理按钮的展示内容
            switch (nativeAd.getInteractionType()) {
                case 2:
                case 3:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    // Button extends TextView, so the first branch takes buttons and the second
                    // takes other text views. A view that is neither is made visible but keeps its
                    // text.
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    }
                    break;
                case 4:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    }
                    break;
                case 5:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText("立即拨打");
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    holder.callToActionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 大图广告
     */
    private static void bindLargeImageAd(Activity activity, int layoutId, @NonNull View rootViewGroup, int viewId, @NonNull GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        // Builds an image holder from tagged children under the style root and hides the group and
        // video sections, so a shared all-styles layout shows only the image part.
        ImageViewHolder imageHolder = new ImageViewHolder();
        View root = rootViewGroup.findViewWithTag(AppContext.context.getResources().getString(viewId));
        imageHolder.titleView = (TextView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        imageHolder.sourceView = (TextView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        imageHolder.descriptionView = (TextView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        imageHolder.mainImage = (ImageView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        imageHolder.iconView = (ImageView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        imageHolder.callToActionView = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        imageHolder.logoLayout = (ViewGroup) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        //不喜欢按钮
        imageHolder.dislikeView = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        View groupContent = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }

        View video = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }
        // The builder is keyed by the caller's layoutId, not the fallback layout chosen in
        // bindNativeAd. Each id is set only when its view was found.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (imageHolder.titleView != null) {
            builder.titleId(imageHolder.titleView.getId());
        }
        if (imageHolder.sourceView != null) {
            builder.sourceId(imageHolder.sourceView.getId());
        }
        if (imageHolder.descriptionView != null) {
            builder.descriptionTextId(imageHolder.descriptionView.getId());
        }
        if (imageHolder.mainImage != null) {
            imageHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(imageHolder.mainImage.getId());
        }
        if (imageHolder.callToActionView != null) {
            builder.callToActionId(imageHolder.callToActionView.getId());
        }
        if (imageHolder.iconView != null) {
            builder.iconImageId(imageHolder.iconView.getId());
        }

        // The logo layout is emptied and raised above its siblings before its id goes to the
        // binder, so a rebind starts from an empty logo area.
        if (imageHolder.logoLayout != null) {
            imageHolder.logoLayout.removeAllViews();
            imageHolder.logoLayout.bringToFront();
            builder.logoLayoutId(imageHolder.logoLayout.getId());
        }
        imageHolder.binder = builder.build();
        // The binder is kept on the holder and also passed to the common step for registration.
        bindCommonData(activity, rootViewGroup, viewId, imageHolder, nativeAd, imageHolder.binder, callback);

        // The main image loads after registration, and only when the ad has a non-null image URL.
        if (nativeAd.getImageUrl() != null) {
            ImageLoader.with(activity).load(nativeAd.getImageUrl()).into(imageHolder.mainImage);
        }
    }

    /**
     * 视频广告
     */
    private static void bindVideoAd(Activity activity, int layoutId, @NonNull View rootViewGroup, int viewId, @NonNull GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        // Builds a video holder. The main image and group sections are hidden so only the video
        // area shows.
        VideoViewHolder videoHolder = new VideoViewHolder();
        View root = rootViewGroup.findViewWithTag(AppContext.context.getResources().getString(viewId));
        View mainImage = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }
        View groupContent = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }

        //由于全部样式里没有video，需要动态add
        if (AppResources.string.qfq_tag_gm_native_type_all == viewId) {
            View video = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
            if (video == null) { // 底部无视频但是整体数据有，就增加
                // 增加视频部分
                ViewGroup linearLayout = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_main_content));
                TTMediaView ttMediaView = (TTMediaView) LayoutInflater.from(AppContext.context).inflate(AppResources.layout.qfq_ad_tt_video, linearLayout, false);
                // Height is half of the screen width minus 76dp, using integer division. For
                // example, a 1080px screen at density 3 gives 76dp as 228px, so the height is
                // (1080 - 228) / 2 = 426px.
                int videoHeight = (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 38 * 2)) / 2;
                ViewGroup.LayoutParams layoutParams = ttMediaView.getLayoutParams();
                // The params come from inflating against the main-content group. When present,
                // only the width and height are overridden before the view is appended last in
                // that group.
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = videoHeight;
                    ttMediaView.setLayoutParams(layoutParams);
                }
                linearLayout.addView(ttMediaView);
            }
        }

        videoHolder.titleView = (TextView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        videoHolder.sourceView = (TextView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        videoHolder.descriptionView = (TextView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        videoHolder.iconView = (ImageView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        videoHolder.callToActionView = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        videoHolder.logoLayout = (ViewGroup) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        //视频容器
        videoHolder.videoContainer = (FrameLayout) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        //不喜欢按钮
        videoHolder.dislikeView = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);

        if (videoHolder.titleView != null) {
            builder.titleId(videoHolder.titleView.getId());
        }
        if (videoHolder.sourceView != null) {
            builder.sourceId(videoHolder.sourceView.getId());
        }
        if (videoHolder.descriptionView != null) {
            builder.descriptionTextId(videoHolder.descriptionView.getId());
        }
        if (videoHolder.videoContainer != null) {
            videoHolder.videoContainer.setVisibility(View.VISIBLE);
            // The video container's id is handed to the binder as the media view, and the
            // container is forced visible in case an earlier bind hid it.
            builder.mediaViewIdId(videoHolder.videoContainer.getId());
        }
        if (videoHolder.callToActionView != null) {
            builder.callToActionId(videoHolder.callToActionView.getId());
        }
        if (videoHolder.iconView != null) {
            builder.iconImageId(videoHolder.iconView.getId());
        }

        if (videoHolder.logoLayout != null) {
            videoHolder.logoLayout.removeAllViews();
            videoHolder.logoLayout.bringToFront();
            builder.logoLayoutId(videoHolder.logoLayout.getId());
        }

        // Here the binder is built inline and not stored on the holder. No image is loaded for
        // video ads; media rendering is left to the registered binder.
        bindCommonData(activity, rootViewGroup, viewId, videoHolder, nativeAd, builder.build(), callback);
    }

    /**
     * 绑定组图广告
     */
    private static void bindGroupAd(Activity activity, int layoutId, @NonNull View rootViewGroup, int viewId, @NonNull GMNativeAd nativeAd, QfqAdLoader.QfqFeedCallback callback) {
        // Builds a group holder. In an all-styles layout the group section is shown, and the main
        // image and video sections are hidden.
        GroupViewHolder groupHolder = new GroupViewHolder();
        View root = rootViewGroup.findViewWithTag(AppContext.context.getResources().getString(viewId));

        //全部样式中需要显示组图部分
        if (AppResources.string.qfq_tag_gm_native_type_all == viewId) {
            View groupContent = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
            groupContent.setVisibility(View.VISIBLE);
        }

        // Hidden because group ads use the three group images rather than the single main image.
        View mainImage = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }

        View video = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (video != null) {
            video.setVisibility(View.GONE);
        }
        // Each lookup may return null when the style layout has no view with that tag; the builder
        // below skips null views.
        groupHolder.titleView = (TextView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        groupHolder.sourceView = (TextView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        groupHolder.descriptionView = (TextView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        groupHolder.iconView = (ImageView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        groupHolder.callToActionView = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        groupHolder.logoLayout = (ViewGroup) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        groupHolder.groupImage1 = (ImageView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image1));
        groupHolder.groupImage2 = (ImageView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image2));
        groupHolder.groupImage3 = (ImageView) root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image3));
        groupHolder.dislikeView = root.findViewWithTag(AppContext.context.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
        if (groupHolder.titleView != null) {
            builder.titleId(groupHolder.titleView.getId());
        }
        if (groupHolder.sourceView != null) {
            builder.sourceId(groupHolder.sourceView.getId());
        }
        if (groupHolder.descriptionView != null) {
            builder.descriptionTextId(groupHolder.descriptionView.getId());
        }
        //组图第一个作为主图片
        if (groupHolder.groupImage1 != null) {
            builder.mainImageId(groupHolder.groupImage1.getId());
        }
        if (groupHolder.callToActionView != null) {
            builder.callToActionId(groupHolder.callToActionView.getId());
        }
        if (groupHolder.iconView != null) {
            builder.iconImageId(groupHolder.iconView.getId());
        }

        if (groupHolder.logoLayout != null) {
            // The logo layout gets the same treatment as in the other binders: emptied, raised,
            // then its id is given to the builder.
            groupHolder.logoLayout.removeAllViews();
            groupHolder.logoLayout.bringToFront();
            builder.logoLayoutId(groupHolder.logoLayout.getId());
        }
        if (groupHolder.groupImage1 != null) {
            builder.groupImage1Id(groupHolder.groupImage1.getId());
        }
        if (groupHolder.groupImage2 != null) {
            builder.groupImage2Id(groupHolder.groupImage2.getId());
        }
        if (groupHolder.groupImage3 != null) {
            builder.groupImage3Id(groupHolder.groupImage3.getId());
        }

        groupHolder.binder = builder.build();
        //调用公共处理
        bindCommonData(activity, rootViewGroup, viewId, groupHolder, nativeAd, groupHolder.binder, callback);

        // Images load only when the list has at least three URLs. With two, none load, and any
        // URLs past the third are ignored.
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() >= 3) {
            String image1 = nativeAd.getImageList().get(0);
            String image2 = nativeAd.getImageList().get(1);
            String image3 = nativeAd.getImageList().get(2);
            // Each of the three URLs is null-checked on its own, so one null entry leaves only
            // that image view unloaded.
            if (image1 != null)
                ImageLoader.with(activity).load(image1).into(groupHolder.groupImage1);
            if (image2 != null)
                ImageLoader.with(activity).load(image2).into(groupHolder.groupImage2);
            if (image3 != null)
                ImageLoader.with(activity).load(image3).into(groupHolder.groupImage3);
        }
    }


    /**
     * Holds the tagged views of one bind, and any field may be null when its tag is absent. The
     * image and group binders also keep the built binder here.
     */
    public static class AdViewHolder {
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public ImageView iconView;
        public View callToActionView;
        public ViewGroup logoLayout;
        public GMViewBinder binder;
        public View dislikeView;

    }

    /**
     * Adds the three group image views, filled in list order from the ad's first three image URLs.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;
    }

    /**
     * Adds the single main image view, which also joins the creative views.
     */
    public static class ImageViewHolder extends AdViewHolder {
        public ImageView mainImage;
    }

    /**
     * Adds the video container, registered with the binder as the media view.
     */
    public static class VideoViewHolder extends AdViewHolder {
        public FrameLayout videoContainer;
    }

}
