/*
 * Image-load listener that records outcomes in three shared mutable states. Each error raises the
 * attempt count until it reaches 3, after which errors set the failed flag. A success sets the
 * succeeded flag, and start and cancel change nothing.
 */
package app.textinput;

import composition.MutableValue;

import imageload.LoadListener;

public final class RetryLoadCallback implements LoadListener {
    public final MutableValue $attemptState;
    public final MutableValue $failedState;
    public final MutableValue $succeededState;

    public RetryLoadCallback(MutableValue attemptState, MutableValue failedState, MutableValue succeededState) {
        this.$attemptState = attemptState;
        this.$failedState = failedState;
        this.$succeededState = succeededState;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError() {
        // Count another attempt until three have been made, then give up.
        if (((Number) this.$attemptState.getValue()).intValue() < 3) {
            MutableValue attemptState = this.$attemptState;
            // Starting from 0, three errors raise the count to 3, and the fourth error sets failed
            // to true.
            attemptState.setValue(Integer.valueOf(((Number) attemptState.getValue()).intValue() + 1));
        } else {
            // Giving up writes true into the failed state.
            this.$failedState.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onSuccess() {
        this.$succeededState.setValue(Boolean.TRUE);
    }
}
