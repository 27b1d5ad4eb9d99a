package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import X9.g_2;

import android.os.Handler;

import androidx.datastore.preferences.protobuf.o_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.z_2;

import kotlin.Lazy;
import kotlin.Unit;

import app.callbacks.MainThreadTask;
import app.work.PlayerHolder;

/**
 * kind 0 expects a PlayerHolder payload; any other kind casts the payload to g_2.
 */
public final class LifecycleDispatcher implements e_2 {
    public final int kind;
    // what the payload holds depends on kind
    public final Object payload;

    public LifecycleDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final void j(z_2 owner) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "owner");
                return;
            default:
                // Kinds other than 0 pass Unit to the payload on this callback; kind 0 only checks
                // that owner is non-null.
                Unit unit = Unit.INSTANCE;
                ((g_2) this.payload).h(unit);
                return;
        }
    }

    @Override
    public final void h(z_2 owner) {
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
    public final void c(z_2 owner) {
        int i = this.kind;
        o_2.a(owner);
    }

    @Override
    public final void g(z_2 owner) {
        int i = this.kind;
    }

    @Override
    public final void e(z_2 owner) {
        int i = this.kind;
    }

    @Override
    public final void a(z_2 owner) {
        int i = this.kind;
        o_2.b(owner);
    }

    private final void ignoreCreate(z_2 owner) {
    }

    private final void ignoreDestroy(z_2 owner) {
    }

    private final void ignoreResume(z_2 owner) {
    }

    private final void ignoreStart(z_2 owner) {
    }

    private final void ignoreStop(z_2 owner) {
    }
}
