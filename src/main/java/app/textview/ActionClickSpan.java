/*
 * Clickable text span with two behaviours chosen by the constructor. Built with an
 * ExpandableTextView and SpanData, a click opens the span's url through an ACTION_VIEW intent, and
 * the text takes the view's E colour without underline. Built with an ActionHandler, a click
 * passes the widget to the handler, and the text takes a fixed colour parsed once at construction.
 */
package app.textview;

import app.background.tasks.ActionHandler;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import app.span.SpanData;

public final class ActionClickSpan extends ClickableSpan {

    // 0 opens the span's link from the text view, 1 forwards clicks to a handler.
    public final int kind;

    /**
     * Holds SpanData for kind 0 and a boxed colour Integer for kind 1; the casts in onClick and
     * updateDrawState rely on kind matching the constructor that set it.
     */
    public final Object payload;

    public final Object target;

    public ActionClickSpan(ExpandableTextView expandableTextView, SpanData spanData) {
        this.kind = 0;
        this.target = expandableTextView;
        this.payload = spanData;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                ExpandableTextView expandableTextView = (ExpandableTextView) this.target;
                expandableTextView.getClass();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the start succeed from a
                // context that is not an activity.
                intent.setFlags(268435456);
                Uri parse = Uri.parse(((SpanData) this.payload).url);
                intent.setData(parse);
                expandableTextView.j.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "widget");
                ActionHandler actionHandler = (ActionHandler) this.target;
                // A null handler makes the click a no-op rather than a crash.
                if (actionHandler != null) {
                    actionHandler.invoke(view);
                    return;
                }
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.setColor(((ExpandableTextView) this.target).E);
                textPaint.setUnderlineText(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // The colour is set only when present; otherwise the paint keeps its incoming
                // colour.
                Integer num = (Integer) this.payload;
                if (num != null) {
                    textPaint.setColor(num.intValue());
                }
                return;
        }
    }

    public ActionClickSpan(ActionHandler actionHandler) {
        this.kind = 1;
        this.payload = Integer.valueOf(Color.parseColor("#FFE928BE"));
        this.target = actionHandler;
    }

}
