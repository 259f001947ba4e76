/*
 * Shows a user's avatar, loaded through ImageLoader with a circular transform, plus a badge image
 * for real-name authenticated users. Content comes from setUser, which uses the user's picture url
 * and flags, or from setImageUrl with a url and badge flag. Each clears the other and posts a
 * UserPictureRefresher. post is overridden so tasks posted while detached wait in pendingTasks
 * until attach. refresh reads the measured size, picks a badge size and calls loadAvatar, which
 * sizes the requested url.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.device.CircleImageTransformer;
import com.welratra.wallet.device.ImageLoader;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.ndata.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserPictureView extends FrameLayout {

    public static final String TAG = UserPictureView.class.getSimpleName();

    User user;

    float density;

    /**
     * Badge drawables keyed by dp size; when a badge is shown, iconSize must be 16, 32, 36 or 60,
     * because the looked-up Integer is unboxed to int.
     */
    static Map<Integer, Integer> authIconMap = new HashMap<>();
    static Map<Integer, Integer> shopIconMap = new HashMap<>();

    ImageView badgeView;

    /**
     * Avatar url, used only while user is null.
     */
    String pendingUrl;
    boolean badgeAuthed;
    /**
     * True between attach and detach; decides whether post runs a task now or queues it.
     */
    boolean attached;

    private ImageView avatarView;

    private UserPictureRefresher loadTask;

    /**
     * With no positive size attribute, sizeAuto picks iconSize from the width on each refresh; the
     * Context-only constructor keeps 36 with sizeAuto false.
     */
    boolean sizeAuto = false;
    int iconSize = 36;
    /**
     * Shared by all instances; it is the upper size step, in dp, used by loadAvatar.
     */
    static public int maxSizeDp = 60;

    static {
        authIconMap.put(16,R.drawable.ic_auth_16);
        authIconMap.put(32,R.drawable.ic_auth_32);
        authIconMap.put(36,R.drawable.ic_auth_36);
        authIconMap.put(60,R.drawable.ic_auth_60);
        shopIconMap.put(16,R.drawable.ic_shop_16);
        shopIconMap.put(32,R.drawable.ic_shop_32);
        shopIconMap.put(36,R.drawable.ic_shop_36);
        shopIconMap.put(60,R.drawable.ic_shop_60);
    }


    public UserPictureView(Context context) {
        super(context);
        init(context);
    }

    public UserPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserPictureView);
        // A value of 0 or less, or an absent attribute, turns on automatic sizing.
        int sz = a.getInt(0, -1);
        if (sz > 0) {
            iconSize = sz;
        } else {
            sizeAuto = true;
        }
        a.recycle();
    }

    /**
     * Tasks posted while detached, in posting order.
     */
    List<Runnable> pendingTasks = new ArrayList<>();

    void refresh() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (sizeAuto && width > 0) {
            // pick the badge size bucket from the view width in dp
            int widthDp = (int) (width / density + 0.5f);
            // Example: 120 px at density 3.0 is 40 dp, which is above 32 but not above 48, so
            // iconSize is 36.
            if (widthDp > 48) {
                iconSize = 60;
            } else if (widthDp > 32) {
                iconSize = 36;
            } else if (widthDp > 24) {
                iconSize = 32;
            } else {
                iconSize = 16;
            }
        }
        if (user != null) {
            loadAvatar(user.getPictureUrl(), height, width);
            if (user.isRealNameAuthed()) {
                // Shopkeepers get the shop icon and other authenticated users the auth icon, both
                // at the same size.
                int resId = user.isShopKeeper() ? shopIconMap.get(iconSize) : authIconMap.get(iconSize);
                badgeView.setImageResource(resId);
                badgeView.setVisibility(VISIBLE);
            } else {
                badgeView.setVisibility(INVISIBLE);
            }
        } else if (!TextUtils.isEmpty(pendingUrl)) {
            loadAvatar(pendingUrl, height, width);
            if (badgeAuthed) {
                int resId = authIconMap.get(iconSize);
                badgeView.setImageResource(resId);
                badgeView.setVisibility(VISIBLE);
            } else {
                badgeView.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * A null user clears the url but posts nothing, so the image already shown stays.
     */
    public void setUser(User user){
        this.user = user;
        pendingUrl = null;
        if(this.user != null) {
            loadTask = new UserPictureRefresher(this);
            post(loadTask);
        }
    }

    public void setUserByImageUrl(String avatorUrl) {
        setImageUrl(avatorUrl, false);
    }

    /**
     * Clears user; an empty url posts nothing.
     */
    public final void setImageUrl(String avatorId, boolean badgeAuthed) {
        this.pendingUrl = avatorId;
        this.badgeAuthed = badgeAuthed;
        this.user = null;
        if (!TextUtils.isEmpty(pendingUrl)) {
            loadTask = new UserPictureRefresher(this);
            post(loadTask);
        }
    }

    @Override
    public boolean post(Runnable action) {
        // A queued task counts as accepted, so true is returned.
        if (attached) {
            return super.post(action);
        } else {
            pendingTasks.add(action);
            return true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Queued tasks go to the superclass post in insertion order and are removed, so each runs
        // once.
        Iterator<Runnable> it = pendingTasks.iterator();
        while (it.hasNext()) {
            super.post(it.next());
            it.remove();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    private void init(Context context){
        View root = LayoutInflater.from(context).inflate(R.layout.user_picture_view, this);
        avatarView = (ImageView)root.findViewById(R.id.ups_avatar);
        badgeView = (ImageView)root.findViewById(R.id.ups_badge);
        density = getResources().getDisplayMetrics().density;
        loadTask = new UserPictureRefresher(this);
    }

    final void loadAvatar(String url, int height, int width){
        // A zero size means the view is not measured yet, so nothing is requested.
        if(height == 0 || width == 0)
            return;
        int targetSize;
        int maxSize = Math.max(height, width);
        // At density 3.0, sizes up to 108 px request 108, sizes above 180 px request the real
        // size, and sizes in between request 180.
        if(maxSize <= 36 * density) {
            targetSize = (int) (36 * density + 0.5f);
        } else if(maxSize > maxSizeDp * density) {
            targetSize = maxSize;
        } else {
            targetSize = (int) (maxSizeDp * density + 0.5f);
        }
        SystemConfig sc = SystemConfig.getInstance();
        String rurl = sc.getImageUrl(url, targetSize, targetSize, SystemConfig.MeasurementUnit.PIXEL);
        // A trailing .webp becomes .jpg, e.g. a/b.webp becomes a/b.jpg; a url that is only .webp
        // has index 0 and stays as it is.
        if (rurl.endsWith(".webp")) {
            int endIdx = rurl.lastIndexOf(".webp");
            if (endIdx > 0) {
                rurl = rurl.substring(0, endIdx);
                rurl += ".jpg";
            }
        }
        // The transformer receives the measured width and height in pixels.
        ImageLoader.displayWithPlaceholderAndListener(OApplication.getInstance(), avatarView, rurl 
               , new CircleImageTransformer(width, height, SystemConfig.MeasurementUnit.PIXEL));
    }
}
