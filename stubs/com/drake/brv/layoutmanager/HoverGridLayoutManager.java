// Replacement for drake BRV's HoverGridLayoutManager: a GridLayoutManager keeping the hover state and a pending scroll its callers restore.
package com.drake.brv.layoutmanager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Fields keep the shrunk names the callers use. */
public class HoverGridLayoutManager extends GridLayoutManager {
    /** Adapter positions of the hover (sticky) items. */
    public List<Integer> N;
    /** Observer that keeps {@link #N} in step with the adapter. */
    public RecyclerView.AdapterDataObserver O;
    /** Adapter position of the item hovering now, or -1. */
    public int Q = -1;
    /** Pending scroll position, or -1. */
    public int R = -1;
    /** Pending scroll offset. */
    public int S;
    /** Whether items hover. */
    public boolean T = true;

    /**
     * Nothing hovers in this stub because the hover fields are only stored, unlike BRV, which pins
     * hover items.
     */
    public HoverGridLayoutManager(int spanCount, int orientation) {
        super(null, spanCount, orientation, false);
    }

    /** The observer follows whichever adapter the RecyclerView holds. */
    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        HoverLinearLayoutManager.observe(O, oldAdapter, newAdapter);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        HoverLinearLayoutManager.observe(O, null, view.getAdapter());
    }

    /** Scrolls so the item at position is offset pixels from the start. */
    public void l1(int position, int offset) {
        scrollToPositionWithOffset(position, offset);
    }
}
