package app.cache3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class ResourceHelper {

    /**
     * 获取资源id，
     *
     * @param context context
     * @param name 资源名称
     * @param type 资源类型
     * @return 返回资源ID
     */
    private static int getIdentifier(Context context, String name, String type) {
        // Resource lookups return 0 when the name is not found or the context is null. Callers
        // treat 0 as "not found".
        int resourceId = 0;
        try {
            if (context != null) {
                // Looks up only in this app's package, so resources from libraries must be merged
                // into it to be found.
                resourceId = context.getResources().getIdentifier(name, type, context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resourceId;
    }

    /**
     * 获取 color
     *
     * @param context context
     * @param name 资源名称
     * @return 返回资源ID
     */
    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    /**
     * 获取 drawable
     *
     * @param context context
     * @param name 资源名称
     * @return 返回资源ID
     */
    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    /**
     * 获取 mipmap
     *
     * @param context Context
     * @param name    文件名称
     * @return 返回资源ID
     */
    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    /**
     * 获取 anim
     *
     * @param context Context
     * @param name    文件名称
     * @return 返回资源ID
     */
    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    /**
     * 获取 raw
     *
     * @param context Context
     * @param name    文件名称
     * @return 返回资源ID
     */
    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    /**
     * 获取 id
     *
     * @param context Context
     * @param name    文件名称
     * @return 返回资源ID
     */
    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    /**
     * 获取 string
     *
     * @param context Context
     * @param name    文件名称
     * @return 返回资源ID
     */
    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    /**
     * 获取 layout
     *
     * @param context Context
     * @param name    文件名称
     * @return 返回资源ID
     */
    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    /**
     * 获取 style
     *
     * @param context Context
     * @param name    文件名称
     * @return 返回资源ID
     */
    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    /**
     * 获取 dimen
     *
     * @param context Context
     * @param name    文件名称
     * @return 返回资源ID
     */
    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    /**
     * 获取 styleable
     *
     * @param context    Context
     * @param name       文件名称
     * @return 返回资源ID
     */
    public static final int getStyleableId(Context context, String name) {
        try {
            if (context == null) {
                return 0;
            }
            // Reads the generated R$styleable class of the app package by reflection. Any missing
            // class or field, or a field that is not a single int, yields 0.
            return (Integer) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name)
                    .get(null);
        } catch (Throwable t) {
            return 0;
        }
    }

    /**
     * 获取 styleable
     *
     * @param context    Context
     * @param name       文件名称
     * @return 返回资源ID数组
     */
    public static final int[] getStyleableArray(Context context, String name) {
        try {
            if (context == null) {
                return null;
            }
            // Same lookup for attribute arrays. The result is null when the field is missing or
            // not an int array.
            return (int[]) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name)
                    .get(null);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * 获取 通知图标
     *
     * @param context context
     * @param iconRes 图标资源名
     * @return 返回资源ID
     */
    public static int getNotificationIconId(Context context, String iconRes) {
        // Fallback order: drawable by name, then mipmap by name, then the default small icon
        // drawable, then the app's launcher icon.
        int iconResId = 0;
        try {
            // An empty name skips straight to the defaults.
            if (!TextUtils.isEmpty(iconRes)) {
                iconResId = getDrawableId(context, iconRes);

                if (iconResId == 0) {
                    iconResId = getMipmapId(context, iconRes);
                }
            }

            // 友盟默认通知小图标
            if (iconResId == 0) {
                iconResId = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }

            // apk app默认图标
            if (iconResId == 0) {
                // Reached only when every named lookup gave 0. If the context is null this throws,
                // and the exception leaves the result at 0.
                iconResId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iconResId;
    }

    /**
     * 获取 通知图标
     *
     * @param context context
     * @param iconRes 图标资源名
     * @return 返回图标Bitmap
     */
    public static Bitmap getNotificationBitmap(Context context, String iconRes) {
        return buildNotificationBitmap(context, false, null, null, iconRes);
    }

    /**
     * 获取 通知图标
     *
     * @param context context
     * @param isLocal 是否从本地缓存文件读取
     * @param cachedImageUrl    缓存文件路径前缀
     * @param imageUrl   图片URL，其hashCode作为缓存文件名
     * @param iconRes 图标名,用作默认图标
     * @return 返回图标Bitmap
     */
    public static Bitmap buildNotificationBitmap(Context context, boolean isLocal, String cachedImageUrl, String imageUrl, String iconRes) {
        Bitmap bitmap = null;
        try {
            if (isLocal) {
                // Cache file path is the prefix plus the URL's hashCode. For example, "abc" has
                // hashCode 96354, so prefix "/c/" reads "/c/96354". Negative hashes keep their
                // minus sign.
                bitmap = BitmapFactory.decodeFile(cachedImageUrl + imageUrl.hashCode());
            }
            // Also covers a cache file that is missing or cannot be decoded, falling back to the
            // same resource chain as the small icon but ending with the large default.
            if (bitmap == null) {
                int drawableId = 0;
                if (!TextUtils.isEmpty(iconRes)) {
                    drawableId = getDrawableId(context, iconRes);
                    if (drawableId == 0) {
                        drawableId = getMipmapId(context, iconRes);
                    }
                }
                if (drawableId == 0) {
                    drawableId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                // apk app默认图标
                if (drawableId == 0) {
                    drawableId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                if (drawableId != 0) {
                    // decodeResource returns null when the resource cannot be decoded as a bitmap,
                    // so callers must still handle null.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception, the result is whatever bitmap was decoded before the throw, which
            // may be null.
            return bitmap;
        }
        return bitmap;
    }
}
