/*
 * invoke branches on kind alone. Each constructor fills a different set of fields, so the kind
 * passed in must match the constructor used.
 */
package app.player.songs;

import C7.Action;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.popup.DownloadAllPopup;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Adapts an Action to Function0 returning Unit. Kind 3 asks to download a song list instead.
 */
public final class WrappedAction implements Function0 {
    public final int kind;
    public final Action action;

    public WrappedAction(Action action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Set only by the kind-3 constructor; the other constructor leaves them null.
     */
    public FragmentActivity host;
    public List list;
    public String source;

    /** Kind 3: asks to download every song of list, then queues them. */
    public WrappedAction(FragmentActivity host, List list, String source, int kind) {
        this.kind = kind;
        this.host = host;
        this.list = list;
        this.source = source;
        this.action = null;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
            {
                // The popup is given the list's size. onConfirm is set before show() so it is in
                // place as soon as the popup appears, and the handler gets the popup, host, list,
                // the value 1 and source.
                DownloadAllPopup popup = new DownloadAllPopup(host, list.size());
                popup.onConfirm = new app.background.tasks.Action(popup, host, list, 1, source);
                popup.show();
                return Unit.INSTANCE;
            }
            case 0:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }

            default:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }

    }
}
