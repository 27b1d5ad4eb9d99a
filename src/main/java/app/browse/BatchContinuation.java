/*
 * Holds the state of a suspended MusicRepository.batch call: the value it is resumed with, the
 * label that marks where it stopped, and the repository it runs on.
 */
package app.browse;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MusicRepository owner;

    public BatchContinuation(MusicRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        // Re-enters batch with this frame; any outcome other than the suspended marker is returned
        // wrapped in s8.k_2.
        Object outcome = MusicRepository.batch(this.owner, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new s8.k_2(outcome);
    }
}
