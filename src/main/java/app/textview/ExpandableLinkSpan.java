/*
 * Clickable span whose kind picks both its click action and its colour. Kind 0 calls h(null) when
 * p is set and, if a q listener exists, launches InitAdsTask on the main dispatcher within the
 * listener target's lifecycle. Kind 1 always calls h(null) and only checks the target, and other
 * kinds do nothing on click. Colours come from the view (C, G, F, or D for any other kind) and are
 * never underlined.
 */
package app.textview;

import app.background.tasks.InitAdsTask;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.util.CallbackDispatcher;
import app.utils.AppUtils;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.raldeza.player.ui.act.ArtistDetailActivity;

import app.span.SpanData;

public final class ExpandableLinkSpan extends ClickableSpan {

    // Selects the click and colour behaviour: 0 expand, 1 contract, others plain spans.
    public final int kind;

    public final ExpandableTextView textView;

    public ExpandableLinkSpan(ExpandableTextView textView, int i) {
        this.kind = i;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        ExpandableTextView textView2 = this.textView;
        switch (this.kind) {
            case 0:
                if (textView2.p) {
                    textView2.h(null);
                }
                ExpandableTextView.OnExpandOrContractClickListener listener = textView2.q;
                if (listener != null) {
                    // Assumes q is a CallbackDispatcher whose target is an ArtistDetailActivity;
                    // any other listener fails the cast, and a null target fails the check below.
                    ArtistDetailActivity activity = (ArtistDetailActivity) ((CallbackDispatcher) listener).target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    AppUtils.INSTANCE.launchOnLifecycle(activity, kotlinx.coroutines.Dispatchers.getMain(), new InitAdsTask(activity, null));
                    return;
                }
                return;
            case 1:
                textView2.h(null);
                ExpandableTextView.OnExpandOrContractClickListener listener2 = textView2.q;
                if (listener2 != null) {
                    Intrinsics.checkNotNullParameter((ArtistDetailActivity) ((CallbackDispatcher) listener2).target, "this$0");
                    return;
                }
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        ExpandableTextView textView2 = this.textView;
        switch (this.kind) {
            case 0:
                // super applies the link colour and underline first, so the lines after it must
                // follow to override both.
                super.updateDrawState(textPaint);
                textPaint.setColor(textView2.C);
                textPaint.setUnderlineText(false);
                return;
            case 1:
                super.updateDrawState(textPaint);
                textPaint.setColor(textView2.G);
                textPaint.setUnderlineText(false);
                return;
            // Kind 2 and the default branch skip super, so only the colour and underline are
            // changed on the paint.
            case 2:
                textPaint.setColor(textView2.F);
                textPaint.setUnderlineText(false);
                return;
            default:
                textPaint.setColor(textView2.D);
                textPaint.setUnderlineText(false);
                return;
        }
    }

    public ExpandableLinkSpan(ExpandableTextView textView, SpanData spanData, int i) {
        this.kind = i;
        this.textView = textView;
    }

}
