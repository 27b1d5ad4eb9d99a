/*
 * Holds the state of a suspended MusicRepository.flagged call: the value delivered on resumption,
 * its label, and the owning repository.
 */
package app.browse;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlaggedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MusicRepository owner;

    public FlaggedContinuation(MusicRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        // Re-enters flagged with null and false as arguments plus this frame. Anything but the
        // suspended marker comes back in s8.k_2.
        Object outcome = this.owner.flagged(null, false, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new s8.k_2(outcome);
    }
}
