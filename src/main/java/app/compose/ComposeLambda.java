/*
 * One lambda class serves three composables, and the constructor chosen picks which one through
 * variant. Each constructor stores up to three arguments in the Object fields first, second and
 * third, plus three booleans and two int bit sets. The two-argument invoke casts its arguments and
 * hands them to the typed invoke. The typed invoke switches on variant, casts the stored fields
 * back to the types that constructor took and calls ToggleControls, SearchFilter or OptionRow with
 * the composer. The same flag bits go to each call.
 */
package app.compose;

import composition.ChangedFlags;

import composition.Composer;

import controls.ToggleControls;

import core.Unit;

import functions.NoArgFunction;

import functions.SuspendFunction2;

import java.util.Queue;

import lambdas.LambdaBase;

import rows.OptionRow;

import runtime.HostState;

import search.SearchFilter;

import ui.ViewModifier;

public final class ComposeLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. Both invoke methods branch on it, so it must
     * match the types held in first, second and third.
     */
    public final int variant;
    public final boolean flag1;
    /**
     * Typed as Object so all variants can share it. Variant 0 holds NoArgFunction values here,
     * variant 1 holds HostState, Queue and SuspendFunction2, and variant 2 holds NoArgFunction,
     * String and ViewModifier, for second, first and third.
     */
    public final Object second;
    public final boolean flag2;
    public final Object first;
    public final Object third;
    public final boolean flag3;
    public final int flagBits;
    public final int changedBits;

    // ====================================================================
    // variant 0
    // ====================================================================
    public ComposeLambda(
            boolean flag1, NoArgFunction second, boolean flag2, NoArgFunction first,
            NoArgFunction third, boolean flag3, int flagBits, int changedBits) {
        // Variant 0 takes all three slots as NoArgFunction, with second listed before first.
        // ToggleControls.content receives them back in that same order.
        super(2);
        this.variant = 0;
        this.flag1 = flag1;
        this.second = second;
        this.flag2 = flag2;
        this.first = first;
        this.third = third;
        this.flag3 = flag3;
        this.flagBits = flagBits;
        this.changedBits = changedBits;
    }
    // ====================================================================
    // variant 1
    // ====================================================================
    public ComposeLambda(
            boolean flag1, boolean flag2, boolean flag3,
            HostState second, Queue first, SuspendFunction2 third,
            int flagBits, int changedBits) {
        // Variant 1 puts the HostState in second and the Queue in first, and SearchFilter.content
        // gets them back in that order.
        super(2);
        this.variant = 1;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flagBits = flagBits;
        this.changedBits = changedBits;
    }
    // ====================================================================
    // variant 2
    // ====================================================================
    public ComposeLambda(
            String first, boolean flag1, NoArgFunction second, boolean flag2,
            boolean flag3, ViewModifier third, int flagBits, int changedBits) {
        // Variant 2 keeps the String label in first. OptionRow.content takes it as its first
        // argument.
        super(2);
        this.variant = 2;
        this.first = first;
        this.flag1 = flag1;
        this.second = second;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.third = third;
        this.flagBits = flagBits;
        this.changedBits = changedBits;
    }

    /**
     * Unboxes the changed flags and runs the composable of this variant.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The result is always Unit.INSTANCE, whichever branch runs.
        Unit result = Unit.INSTANCE;

        // All three branches unbox in the same way. A composer that is not a Composer, or a
        // changed value that is not a Number, throws ClassCastException.
        switch (variant) {
            case 0: {
                this.invoke((Composer) composer, ((Number) changed).intValue());
                return result;
            }
            case 1: {
                this.invoke((Composer) composer, ((Number) changed).intValue());
                return result;
            }
            default: {
                this.invoke((Composer) composer, ((Number) changed).intValue());
                return result;
            }
        }
    }

    /**
     * The changed argument is not forwarded. Each call passes ChangedFlags.update(flagBits | 1)
     * and the stored changedBits instead, so flagBits 6 goes to update as 7.
     */
    public final void invoke(Composer composer, int changed) {
        switch (variant) {
            case 0: {
                ToggleControls.content(
                    this.flag1,
                    (NoArgFunction) this.second,
                    this.flag2,
                    (NoArgFunction) this.first,
                    (NoArgFunction) this.third,
                    this.flag3,
                    composer,
                    ChangedFlags.update(this.flagBits | 1),
                    this.changedBits);
                return;
            }
            case 1: {
                SearchFilter.content(
                    this.flag1,
                    this.flag2,
                    this.flag3,
                    (HostState) this.second,
                    (Queue) this.first,
                    (SuspendFunction2) this.third,
                    composer,
                    ChangedFlags.update(this.flagBits | 1),
                    this.changedBits);
                return;
            }
            // Reached only for variant 2, because the constructors never set any other value.
            default: {
                OptionRow.content(
                    (String) this.first,
                    this.flag1,
                    (NoArgFunction) this.second,
                    this.flag2,
                    this.flag3,
                    (ViewModifier) this.third,
                    composer,
                    ChangedFlags.update(this.flagBits | 1),
                    this.changedBits);
                return;
            }
        }
    }
}
