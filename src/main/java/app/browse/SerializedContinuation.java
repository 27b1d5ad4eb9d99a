/*
 * Holds the state of a suspended MusicRepository.serialized call: the resumption value, the label
 * for where it stopped, and the owner.
 */
package app.browse;

import java.io.Serializable;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MusicRepository owner;

    public SerializedContinuation(MusicRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        // serialized returns a Serializable, which here is either the suspended marker, returned
        // as is, or a result that gets wrapped in s8.k_2.
        Serializable outcome = this.owner.serialized(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new s8.k_2(outcome);
    }
}
