// Replacement for drake BRV's HoverLinearLayoutManager: a LinearLayoutManager keeping the hover state and a pending scroll its callers restore.
package com.drake.brv.layoutmanager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Fields keep the shrunk names the callers use. */
public class HoverLinearLayoutManager extends LinearLayoutManager {
    /** Adapter positions of the hover (sticky) items. */
    public List<Integer> F;
    /** Observer that keeps {@link #F} in step with the adapter. */
    public RecyclerView.AdapterDataObserver G;
    /** Adapter position of the item hovering now, or -1. */
    public int I = -1;
    /** Pending scroll position, or -1. */
    public int J = -1;
    /** Pending scroll offset. */
    public int K;
    /** Whether items hover. */
    public boolean L = true;
    /** Translation of the hovering item. */
    public int M;

    /**
     * Nothing hovers in this stub because the hover fields are only stored, unlike BRV, which pins
     * hover items.
     */
    public HoverLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /** The observer follows whichever adapter the RecyclerView holds. */
    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        observe(G, oldAdapter, newAdapter);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        observe(G, null, view.getAdapter());
    }

    /** Moves a hover observer from the old adapter to the new one; the grid manager shares it. */
    static void observe(RecyclerView.AdapterDataObserver observer, RecyclerView.Adapter oldAdapter,
            RecyclerView.Adapter newAdapter) {
        if (observer == null) {
            return;
        }
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        if (newAdapter != null) {
            try {
                newAdapter.registerAdapterDataObserver(observer);
            } catch (IllegalStateException alreadyRegistered) {
                // the same adapter seen again on a new attach
            }
        }
    }

    /** Scrolls so the item at position is offset pixels from the start. */
    public void l1(int position, int offset) {
        scrollToPositionWithOffset(position, offset);
    }

    public void n1(boolean reverseLayout) {
        setReverseLayout(reverseLayout);
    }
}
