/*
 * Holds the suspended state of LaunchActivity.runLaunchDelay. When resumed, it stores the result,
 * flags the label and calls runLaunchDelay again with itself, so that method can continue from its
 * saved label.
 */
package app.background.tasks;

import com.raldeza.player.ui.act.LaunchActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchContinuation extends ContinuationImpl {
    public LaunchActivity activity;
    public Object result;
    public int labelState;
    public final LaunchActivity host;

    public LaunchContinuation(LaunchActivity launchActivity, ContinuationImpl continuation) {
        super(continuation);
        this.host = launchActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the suspended call is being resumed
        this.labelState |= Integer.MIN_VALUE;

        return this.host.runLaunchDelay(this);
    }
}
