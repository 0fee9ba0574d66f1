/*
 * Stores the arguments of one FontCallback.stateContent call and repeats that call when invoked
 * with a composer. It ignores the changed argument it is given and returns Unit.
 */
package compose.chip;

import common.FontCallback;

import core.Unit;

import functions.Function1;
import functions.Function2;
import functions.Function3;

import lambdas.BaseLambda;

import modifiers.Modifier;

import runtime.Composer;
import runtime.ComposerFlags;

import state.UiState;

public final class ComposableBridgeLambda extends BaseLambda implements Function2 {
    public final Modifier modifier;
    public final UiState state;
    public final int flags;
    public final Function3 content;
    public final Function1 onClick;
    public final int startPadding;
    public final int endPadding;

    public ComposableBridgeLambda(Modifier modifier, UiState state, int flags, Function3 content, Function1 onClick, int startPadding, int endPadding) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
        this.content = content;
        this.onClick = onClick;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Only startPadding goes through updateChangedFlags, with bit 0 set first, so 4 becomes 5;
        // endPadding is passed as the last argument unaltered.
        FontCallback.stateContent(modifier, state, flags, content, onClick, composer, ComposerFlags.updateChangedFlags(startPadding | 1), endPadding);
        return Unit.INSTANCE;
    }
}
