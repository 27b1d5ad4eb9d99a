/*
 * Stores the state of a suspended MusicRepository.close call: the value it resumes with, its
 * label, and the repository it belongs to.
 */
package app.browse;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MusicRepository owner;

    public CloseContinuation(MusicRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        // Re-enters close with nulls for the other two arguments and this frame. A non-suspended
        // outcome comes back in s8.k_2.
        Object outcome = this.owner.close(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new s8.k_2(outcome);
    }
}
