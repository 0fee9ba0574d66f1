/*
 * Composable content that draws a horizontal row: an icon from a drawable resource, a small gap,
 * then a text label. invoke either skips or emits one row layout node using the stored modifier,
 * then runs the icon and text inside it and closes the row. All appearance values come from fields
 * set at construction, so a given instance always draws the same item.
 */
package app.ui.content;

import app.runtime.ImageComposable;

import app.runtime.TextComposable;

import functions.SuspendFunction2;

import base.LambdaBase;

import base.StateFactory;

import app.auth.LayoutUtils;

import util.ResultUtils;

import composition.Composer;

import composition.ComposerImpl;

import composition.ReusableContentHost;

import composition.RequestKey;

import composition.Applier;

import platform.ComposeResources;

import composable.ComposableLambda;

import layouts.Arrangements;

import layouts.RowLayout;

import ui.Alignments;

import ui.Modifier;

import ui.ModifierCompanion;

import ui.VerticalAlignment;

import measure.MeasurePolicy;

import graphics.Painter;

import node.ComposeUiNode;

import node.LayoutNode;

import node.LayoutNodeFactory;

import node.SetterBlock;

import style.TextAlign;

import text.TextStyle;

import core.Unit;

import errors.ComposerErrors;

public final class LabeledItemContent extends LambdaBase implements SuspendFunction2 {
    /**
     * Applied to the row node itself; the icon and gap use their own fixed sizes.
     */
    public final Modifier modifier;
    public final int iconRes;
    public final String contentDescription;
    /**
     * Used for both the icon and the label text, so the two share one colour.
     */
    public final long iconColor;
    public final String label;
    /**
     * Raw alignment value, wrapped in TextAlign only when the text is drawn.
     */
    public final int textAlign;
    public final TextStyle textStyle;

    public LabeledItemContent(Modifier modifier, int i, String str, long j, String str2, int i2, TextStyle textStyle) {
        super(2);
        this.modifier = modifier;
        this.iconRes = i;
        this.contentDescription = str;
        this.iconColor = j;
        this.label = str2;
        this.textAlign = i2;
        this.textStyle = textStyle;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole row when the masked flag bits equal 2 and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        VerticalAlignment rowAlignment = Alignments.CenterVertically;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startReplaceableGroup(693286680);
        // Children start at the leading edge and are centred vertically, so the icon and text line
        // up on one axis.
        MeasurePolicy rememberRowMeasurePolicy = RowLayout.rememberRowMeasurePolicy(Arrangements.Start, rowAlignment, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int compoundKeyHash = composer2.compositeKeyHash;
        RequestKey currentCompositionLocalScope = composer2.compositionContext();
        LayoutNode.Companion.getClass();
        LayoutNodeFactory constructor = ComposeUiNode.Constructor;
        ComposableLambda composableLambda = androidx.compose.ui.layout.a_2.i(this.modifier);
        // Same node sequence as other layouts: applier check, create on insert or reuse, apply
        // measure policy and context, then update the key hash only when needed.
        if (!(composer2.applier instanceof Applier)) {
            ComposerErrors.throwNoComposer();
            throw null;
        }
        composer2.prepareToCompose();
        if (composer2.inserting) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        StateFactory.set(composer2, rememberRowMeasurePolicy, ComposeUiNode.SetMeasurePolicy);
        StateFactory.set(composer2, currentCompositionLocalScope, ComposeUiNode.SetDensity);
        SetterBlock setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
        // The hash is boxed so the comparison with the remembered value is by value.
        if (composer2.inserting || !ResultUtils.areEqual(composer2.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
            LayoutUtils.startReplaceGroup(compoundKeyHash, composer2, compoundKeyHash, setCompositeKeyHash);
        }
        LayoutUtils.invokeAndEndGroup(0, composableLambda, new ReusableContentHost(composer2), composer2, 2058660585);
        Painter painterResource = ComposeResources.painterResource(this.iconRes, composer2);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Icon sized with 24 and given the item colour; contentDescription is passed through as
        // given.
        ImageComposable.Image(painterResource, this.contentDescription, androidx.compose.foundation.layout.d_2.j(companion, 24), this.iconColor, composer2, 392, 0);
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(companion, 8), composer2);
        // The label uses the icon's colour, and textStyle supplies the properties not passed here.
        TextComposable.Text(this.label, null, this.iconColor, 0L, null, null, null, 0L, null, new TextAlign(this.textAlign), 0L, 0, false, 0, 0, null, this.textStyle, composer2, 0, 0, 65018);
        ComposerImpl composer3 = composer2;
        // Closes the row opened above; without it the row's groups would stay open.
        LayoutUtils.setBooleanFlags(composer3, false, true, false, false);
        return Unit.INSTANCE;
    }
}
