/*
 * Holds the suspended state of OtpTokenCollector.handleResult, so that call can resume where it
 * stopped. The step number, the resumed value and the values kept across a suspension live in its
 * fields.
 */
package auth.login;

import app.settings.PreferencesRepository;
import continuations.ContinuationImpl;
import coroutines.Continuation;

// Continuation state for the suspending handleResult() of OtpTokenCollector
public final class CaptchaFlowContinuation extends ContinuationImpl {
    public final OtpTokenCollector flow;
    /**
     * Step reached in handleResult; invokeSuspend sets the sign bit on top of it.
     */
    public int label;
    public Object result;
    public OtpTokenCollector owner;
    public PreferencesRepository first;
    public Object event;
    public PreferencesRepository second;

    public CaptchaFlowContinuation(OtpTokenCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, leaving the lower bits free for the step
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.flow.handleResult(null, this);
    }
}
