/*
 * The popup adds itself to the activity decor view on show() and removes itself on dismiss(),
 * stepping its own LifecycleRegistry along with both. Every behaviour switch (shade, outside tap,
 * back key, keyboard, destroy) is read from currentInfo() at the moment it is needed. Content is
 * inflated on the first show() only, and later shows reuse the same views. Subclasses supply the
 * layout, gravity and hosted fragment names and hook onCreate, onShow and onDismiss. Once the
 * lifecycle is DESTROYED, show() does nothing, so the popup must be built anew.
 */
package app.popupbase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Collections;
import java.util.List;

/**
 * The popup every popup of the app extends: a full-window layer over the activity's decor view
 * with a shaded background and the layout of getImplLayoutId() centred (or at the bottom). It is
 * a LifecycleOwner: started while shown, destroyed once dismissed for good.
 */
public abstract class BasePopup extends FrameLayout implements LifecycleOwner {
    /**
     * currentInfo() checks this before popupInfo, so setting it overrides any popupInfo.
     */
    public app.popupconfig.ClassContext popupConfig;
    public C4.G_2 popupInfo;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private View popupImplView;
    private boolean created;
    private boolean showing;

    public BasePopup(Context context) {
        super(context);
        // Being focusable in touch mode lets requestFocus() in show() take key focus, which
        // dispatchKeyEvent needs to see the back key.
        setFocusableInTouchMode(true);
        // The layer's own click only fires for taps on the shaded area, because the content view
        // is made clickable and takes taps on itself.
        setOnClickListener(v -> {
            if (currentInfo().dismissOnTouchOutside()) {
                dismiss();
            }
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The layout shown inside the popup; 0 shows nothing. */
    public int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits in the window. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Names of the fragments the popup hosts; they are removed when it is dismissed. */
    public List<String> getInternalFragmentNames() {
        return Collections.emptyList();
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isShow() {
        return showing;
    }

    /** The config given last; a popup with none behaves as the defaults say. */
    protected C4.G_2 currentInfo() {
        if (popupConfig != null) {
            return popupConfig;
        }
        // When neither config is set, a new G_2 is built on each call, so the defaults come from
        // that class.
        return popupInfo != null ? popupInfo : new C4.G_2();
    }

    /** Runs once, when the content is first inflated. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    /** Runs after each dismissal. */
    protected void onDismiss() {
    }

    public BasePopup show() {
        Activity activity = findActivity(getContext());
        // A second show() while visible does nothing. The same holds on a finishing activity, with
        // no activity found, or after destroy.
        if (showing || activity == null || activity.isFinishing()
                || lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            return this;
        }
        C4.G_2 info = currentInfo();
        // created stays true after dismiss, so the inflate and ON_CREATE happen once per instance
        // and the views keep their state across shows.
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                // Width and height come from the inflated root's own layout params, which
                // inflating with attachToRoot false keeps. They fall back to wrap_content, and the
                // gravity places the content in the full-window frame.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        popupImplView.getLayoutParams() != null ? popupImplView.getLayoutParams().width : LayoutParams.WRAP_CONTENT,
                        popupImplView.getLayoutParams() != null ? popupImplView.getLayoutParams().height : LayoutParams.WRAP_CONTENT,
                        getPopupGravity());
                popupImplView.setClickable(true);
                addView(popupImplView, params);
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        // The shade is set again on each show, so a config changed between shows takes effect.
        // 0x80000000 is black at half alpha, and 0 is no shade.
        setBackgroundColor(info.hasShadowBg() ? 0x80000000 : 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // dismiss() removes the layer from its parent, so each show() after a dismissal adds it
        // again. This check keeps it from being added twice.
        if (getParent() == null) {
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showing = true;
        requestFocus();
        // Moving straight to ON_RESUME also dispatches ON_START, so LiveData observers bound to
        // this popup start getting values here.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        // Only the first EditText found depth-first gets focus and the soft keyboard.
        if (info.autoFocusEditText() && popupImplView != null) {
            EditText editText = findEditText(popupImplView);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }
        return this;
    }

    public void dismiss() {
        // A dismiss() while not showing returns early, so the hooks and lifecycle events run once
        // per show.
        if (!showing) {
            return;
        }
        showing = false;
        Activity activity = findActivity(getContext());
        // Fragments are matched by simple class name. commitAllowingStateLoss lets the removal go
        // through even after the activity has saved its state.
        if (activity instanceof FragmentActivity && !getInternalFragmentNames().isEmpty()) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            for (Fragment fragment : manager.getFragments()) {
                if (getInternalFragmentNames().contains(fragment.getClass().getSimpleName())) {
                    manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        }
        // ON_STOP brings the lifecycle down to CREATED, dispatching ON_PAUSE first. This pauses
        // the observers until the next show().
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        // Without destroyOnDismiss the registry stays CREATED and the popup can be shown again.
        // With it, every later show() returns at once.
        if (currentInfo().destroyOnDismiss()) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's ACTION_UP is handled. It is consumed even when the config forbids
        // dismissal, so it does not reach the activity while the popup shows.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && showing) {
            if (currentInfo().dismissOnBackPressed()) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Activity activity = findActivity(getContext());
        // A detach because the activity is going away ends the lifecycle even if dismiss() never
        // ran. A detach from dismiss() on a live activity does not.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    /**
     * Searches depth-first in child order and returns the first EditText, or null if there is
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity is found. A context with no Activity
        // beneath it yields null, which makes show() do nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
