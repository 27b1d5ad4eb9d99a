/*
 * Reacts to only two lifecycle events, and the kind fixed at construction decides what each one
 * does. With kind 0 the payload is a PlayerHolder: onCreate only checks that the owner is
 * non-null, and onStart posts a MainThreadTask, built from 9 and the holder, onto the holder's
 * lazily created main Handler. With any other kind the payload is a Continuation: onCreate resumes
 * it with Unit, so the suspended coroutine carries on once the owner is created, and onStart does
 * nothing. Resume and destroy fall back to the interface defaults, and pause and stop do nothing.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.Unit;

import app.callbacks.MainThreadTask;
import app.work.PlayerHolder;

/**
 * kind 0 expects a PlayerHolder payload; any other kind casts the payload to a Continuation.
 */
public final class LifecycleDispatcher implements DefaultLifecycleObserver {
    public final int kind;
    // what the payload holds depends on kind
    public final Object payload;

    /**
     * The caller must pass an obj whose type matches kind. The cast happens only at the first
     * onCreate or onStart, and a mismatch throws ClassCastException there.
     */
    public LifecycleDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "owner");
                return;
            default:
                Unit unit = Unit.INSTANCE;
                ((Continuation) this.payload).resumeWith(unit);
                return;
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                PlayerHolder holder = (PlayerHolder) this.payload;
                ((Handler) ((Lazy) holder.mainHandler).getValue()).post(new MainThreadTask(9, holder));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        int i = this.kind;
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        int i = this.kind;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        int i = this.kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        int i = this.kind;
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    private final void ignoreCreate(LifecycleOwner owner) {
    }

    private final void ignoreDestroy(LifecycleOwner owner) {
    }

    private final void ignoreResume(LifecycleOwner owner) {
    }

    private final void ignoreStart(LifecycleOwner owner) {
    }

    private final void ignoreStop(LifecycleOwner owner) {
    }
}
