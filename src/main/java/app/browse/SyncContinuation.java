/*
 * Keeps the state of a suspended MusicRepository.sync call: the resumption result, the label for
 * where it stopped, and the owner.
 */
package app.browse;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MusicRepository owner;

    public SyncContinuation(MusicRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        // Resumes sync with this frame; any outcome other than the suspended marker is returned
        // inside s8.k_2.
        Object outcome = this.owner.sync(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new s8.k_2(outcome);
    }
}
