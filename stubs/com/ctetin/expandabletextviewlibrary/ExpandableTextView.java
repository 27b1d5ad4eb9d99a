// Stands in for com.ctetin.expandabletextviewlibrary.ExpandableTextView (not served): a text view that
// shows its content cut to a few lines with an "Expand" link, and all of it with a "Collapse" link.
// Only the members the app calls; the short names are the ones its callers use.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    /**
     * Set by the app on the view; the app's own link spans (app/textview) read it back when the
     * expand or collapse link is tapped, so it carries no method of its own here.
     */
    public interface OnExpandOrContractClickListener {
    }

    /** Line count of the whole content at the current width. */
    public int A_3;
    /** The content. */
    public CharSequence B = "";
    /** Colours: expand link, self link, mention link, link, contract link. */
    public int C = Color.parseColor("#FF4CC9");
    public int D = Color.parseColor("#4A90E2");
    public int E = Color.parseColor("#4A90E2");
    public int F = Color.parseColor("#4A90E2");
    public int G = Color.parseColor("#FF4CC9");
    /** Set by the link movement when a tap hit a link. */
    public boolean i;
    public final Context j;
    /** Lines shown when collapsed. */
    public int l = 4;
    /** Lines shown now. */
    public int m = 4;
    /** Whether tapping the expand link expands in place. */
    public boolean p = true;
    public OnExpandOrContractClickListener q;
    /** Whether collapsing is offered once expanded. */
    public boolean r = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        j = context;
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(String content) {
        B = content == null ? "" : content;
        m = l;
        setText(l(B));
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        q = listener;
    }

    /** Expands when collapsed and collapses when expanded. */
    public void h(Object unused) {
        m = m >= A_3 ? l : A_3;
        setText(l(B));
    }

    /** The content cut to m lines, followed by the link that toggles it. */
    public CharSequence l(CharSequence content) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || content.length() == 0) {
            return content;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        A_3 = layout.getLineCount();
        if (A_3 <= l) {
            return content;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        boolean expanded = m >= A_3;
        if (expanded) {
            text.append(content);
            if (!r) {
                return text;
            }
            text.append("  ");
        } else {
            int end = Math.max(0, layout.getLineEnd(m - 1) - 12);
            text.append(content, 0, end).append("… ");
        }
        int start = text.length();
        text.append(expanded ? "Collapse" : "Expand");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (p || expanded) {
                    h(null);
                }
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(() -> setText(l(B)));
        }
    }
}
