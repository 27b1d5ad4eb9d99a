/*
 * A hand-written suspend-lambda state machine. create makes a fresh copy that holds the receiver
 * scope, and invoke runs that copy from label 0. On label 0 it calls the block; if the block
 * suspends, it returns COROUTINE_SUSPENDED, and the later resume re-enters on label 1, which only
 * rethrows a failure and returns Unit.
 */
package app.lifecycle2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that CoroutineScopeContext.launch starts: runs the block with the coroutine's
 * scope as its receiver.
 */
public final class b_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 block;
    /**
     * Set only by create, then passed to the block as its receiver argument.
     */
    public Object scope;
    public int label;

    public b_2(Function2 block, Continuation continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        b_2 coroutine = new b_2(block, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((b_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call, so a resume after suspension lands in case
                // 1 rather than running the block a second time.
                label = 1;
                if (block.invoke(scope, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Any label other than 0 or 1 is rejected here.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
