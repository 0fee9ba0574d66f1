/*
 * Packs one of two host composables into a single two-argument lambda, chosen by kind. The first
 * constructor, given kind 0, 1 or 2, stores a controller, graph, alignment and four builders,
 * which invoke later hands to NavHostSupport.navHostWithGraph. The second always sets kind 3 and
 * stores a nav state, transitions and content, which invoke hands to
 * AnimatedContents.animatedContent. Fields are typed Object or FunctionBase so both shapes fit,
 * and the typed invoke casts them back per kind. The generic invoke unboxes the int and forwards
 * to the typed invoke in every case.
 */
package app.navigation2;

import androidx.navigation.c0_2;

import animation.EnterEffect;
import animation.ExitEffect;

import app.cache2.LocationFilter;

import builders.BuilderAppendHelper;

import core.FunctionBase;
import core.Unit;

import functions.Function1Ref;
import functions.SuspendFunction2;
import functions.SuspendInvoker;

import lambdas.LambdaBase;

import modifiers.ContentAlignment;
import modifiers.UiModifier;

import navhost.NavHostSupport;

import runtime.ChangedFlags;
import runtime.ComposerHandle;

import transitions.AnimatedContents;

public final class NavHostLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * 0, 1 and 2 take the navHostWithGraph branch; every other value, including the 3 set by the
     * second constructor, takes the animatedContent branch, whose casts expect the second
     * constructor's types.
     */
    public final int kind;
    public final Object controller;
    public final Object graph;
    public final UiModifier modifier;
    public final Object options;
    public final Function1Ref startContent;
    public final FunctionBase endContent;
    public final Object extraContent;
    public final FunctionBase contentHolder;
    public final int changedFlags;
    public final int changedFlagsCount;

    /**
     * Callers pass 0, 1 or 2 as kind here; any other value would route these graph-host fields
     * into the default branch, whose first cast to LocationFilter they cannot satisfy.
     */
    public NavHostLambda(c0_2 controller, androidx.navigation.z_2 graph, UiModifier modifier, ContentAlignment options, Function1Ref startContent,
            Function1Ref endContent, Function1Ref extraContent, Function1Ref contentHolder, int changedFlags, int changedFlagsCount, int kind) {
        super(2);
        this.kind = kind;
        this.controller = controller;
        this.graph = graph;
        this.modifier = modifier;
        this.options = options;
        this.startContent = startContent;
        this.endContent = endContent;
        this.extraContent = extraContent;
        this.contentHolder = contentHolder;
        this.changedFlags = changedFlags;
        this.changedFlagsCount = changedFlagsCount;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke((ComposerHandle) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                invoke((ComposerHandle) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                invoke((ComposerHandle) p1, ((Number) p2).intValue());
                return unit;
            default:
                invoke((ComposerHandle) p1, ((Number) p2).intValue());
                return unit;
        }
    }

    /**
     * Reuses fields under other roles: controller holds the nav state, graph the enter transition,
     * options the exit transition, and extraContent stays null.
     */
    public NavHostLambda(LocationFilter navState, Function1Ref startContent, UiModifier modifier, EnterEffect enterTransition,
            ExitEffect exitTransition, SuspendFunction2 endContent, SuspendInvoker contentHolder, int changedFlags, int changedFlagsCount) {
        super(2);
        this.kind = 3;
        this.controller = navState;
        this.startContent = startContent;
        this.modifier = modifier;
        this.graph = enterTransition;
        this.options = exitTransition;
        this.endContent = endContent;
        this.extraContent = null;
        this.contentHolder = contentHolder;
        this.changedFlags = changedFlags;
        this.changedFlagsCount = changedFlagsCount;
    }

    /**
     * Reads every field into locals first, then each branch casts them to the types its
     * constructor stored; both calls receive changedFlags with the low bit set, passed through
     * ChangedFlags.update, while the changed argument reaches neither call.
     */
    public final void invoke(ComposerHandle composer, int changed) {
        int kind = this.kind;
        int flags = this.changedFlags;
        FunctionBase contentHolder = this.contentHolder;
        Object extraContent = this.extraContent;
        FunctionBase endContent = this.endContent;
        Object options = this.options;
        Object graph = this.graph;
        Object controller = this.controller;
        switch (kind) {
            case 0:
                NavHostSupport.navHostWithGraph((c0_2) controller, (androidx.navigation.z_2) graph, this.modifier, (ContentAlignment) options,
                        this.startContent, (Function1Ref) endContent, (Function1Ref) extraContent, (Function1Ref) contentHolder, composer,
                        ChangedFlags.update(flags | 1), this.changedFlagsCount);
                return;
            case 1:
                NavHostSupport.navHostWithGraph((c0_2) controller, (androidx.navigation.z_2) graph, this.modifier, (ContentAlignment) options,
                        this.startContent, (Function1Ref) endContent, (Function1Ref) extraContent, (Function1Ref) contentHolder, composer,
                        ChangedFlags.update(flags | 1), this.changedFlagsCount);
                return;
            case 2:
                NavHostSupport.navHostWithGraph((c0_2) controller, (androidx.navigation.z_2) graph, this.modifier, (ContentAlignment) options,
                        this.startContent, (Function1Ref) endContent, (Function1Ref) extraContent, (Function1Ref) contentHolder, composer,
                        ChangedFlags.update(flags | 1), this.changedFlagsCount);
                return;
            default:
                {
                    LocationFilter navState = (LocationFilter) controller;
                    Function1Ref startContent = this.startContent;
                    UiModifier modifier = this.modifier;
                    EnterEffect enterTransition = (EnterEffect) graph;
                    ExitEffect exitTransition = (ExitEffect) options;
                    SuspendFunction2 transitionContent = (SuspendFunction2) endContent;
                    BuilderAppendHelper.consume(extraContent);
                    // Arguments go in the order animatedContent takes them, which differs from the
                    // field layout: graph supplies the enter transition and options the exit
                    // transition, so swapping these casts would exchange the two.
                    AnimatedContents.animatedContent(navState, startContent, modifier, enterTransition, exitTransition, transitionContent,
                            (SuspendInvoker) contentHolder, composer, ChangedFlags.update(flags | 1), this.changedFlagsCount);
                    return;
                }
        }
    }
}
