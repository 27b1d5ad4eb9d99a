/*
 * This coroutine has the same two-label state machine as b_2, with one extra step: on label 0 it
 * calls the owner's onStart before the block. A resume after the block suspends enters case 1, so
 * onStart runs once per started coroutine. invoke builds a fresh copy through create, so each
 * launch gets its own label and scope.
 */
package app.lifecycle2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that LifecycleScopeBase.launchInScope starts: the scope's onStart first, then
 * the block with the coroutine's scope as its receiver.
 */
public final class d_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its onStart is used, called once on the first step.
     */
    public final LifecycleScopeBase owner;
    public final Function2 block;
    public Object scope;
    public int label;

    public d_2(LifecycleScopeBase owner, Function2 block, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        d_2 coroutine = new d_2(owner, block, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((d_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // onStart runs while the label is still 0. If it throws, the coroutine fails
                // before the block is ever called.
                owner.onStart();
                label = 1;
                // The block gets the scope and this continuation. A suspended return is passed up,
                // and the resume skips both onStart and the block.
                if (block.invoke(scope, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // A failure the block resumed with is rethrown here; otherwise the coroutine ends
                // with Unit.
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
