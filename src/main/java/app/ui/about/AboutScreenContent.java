/*
 * Renders an about screen as composable content: a box with a background and a logo image, and a
 * nested column holding the app version line and a divider. invoke receives a ColumnScope, the
 * Composer and the changed flags. It either skips, or emits both layout nodes in order, the box
 * first and the column inside it. Each node follows the same sequence: remember a measure policy,
 * open groups, create or reuse the node, apply setters, then run its content. The version comes
 * from the PackageManager through the composition's Context.
 */
package app.ui.about;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import shapes.Shapes;

import app.runtime.DividerComposable;

import app.runtime.TextComposable;

import app.resources2.DrawableRes;

import app.resources2.StringRes;

import functions.SuspendInvoker;

import base.LambdaBase;

import base.StateFactory;

import app.auth.LayoutUtils;

import util.ResultUtils;

import composition.Composer;

import composition.ComposerImpl;

import composition.ReusableContentHost;

import composition.RequestKey;

import composition.Applier;

import measure.ContentScales;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import node.LayoutNode;

import node.LayoutNodeFactory;

import node.SetterBlock;

import platform.ComposeResources;

import platform.CompositionLocals;

import composable.ComposableLambda;

import layouts.BoxLayout;

import layouts.ColumnLayout;

import layouts.ColumnScope;

import layouts.Arrangements;

import errors.ComposerErrors;

import ui.Alignments;

import ui.Modifier;

import ui.ModifierCompanion;

import resources.StringResources;

import theme.ColorPalette;

import theme.TypographyStyles;

import text.TextStyle;

import style.TextAlign;

import core.Unit;

import ui.HorizontalAlignment;

public final class AboutScreenContent extends LambdaBase implements SuspendInvoker {
    /**
     * The 3 passed here matches the three arguments invoke takes: column scope, composer and
     * changed flags.
     */
    public static final AboutScreenContent Instance = new AboutScreenContent(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            Unit unit;
            ColumnScope columnScope = (ColumnScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            // Only the scope is null-checked; the composer and flags are cast and unboxed, so a
            // wrong type fails with ClassCastException.
            ResultUtils.checkNotNullParameter(columnScope, "it");
            // When the masked flag bits equal 16 and the composer allows skipping, the group is
            // skipped and Unit returned without querying the PackageManager.
            if ((intValue & 81) == 16) {
                ComposerImpl skippingComposer = (ComposerImpl) composer;
                if (skippingComposer.isSkipping()) {
                    skippingComposer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                    return unit;
                }
            }
            unit = Unit.INSTANCE;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Background colour with a rectangle shape, chained with further modifiers, and
            // zeroArg is passed into the outermost call.
            Modifier modifier = androidx.compose.foundation.a_2.k(androidx.compose.foundation.a_2.d(companion, ColorPalette.Background, Shapes.RectangleShape).then(androidx.compose.foundation.layout.d_2.c), NoArgLambda.zeroArg);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Group keys here and below are fixed integers; they must stay identical across
            // recompositions so the composer can match its previous slots.
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.Center, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // Captured before the node is created so the same hash can be compared with the
            // remembered value further down.
            int compoundKeyHash = composerImpl.compositeKeyHash;
            RequestKey currentCompositionLocalScope = composerImpl.compositionContext();
            LayoutNode.Companion.getClass();
            LayoutNodeFactory constructor = ComposeUiNode.Constructor;
            ComposableLambda composableLambda = androidx.compose.ui.layout.a_2.i(modifier);
            // Emitting a node requires the composer's applier to be an Applier; otherwise
            // composition fails here before any node exists.
            if (!(composerImpl.applier instanceof Applier)) {
                ComposerErrors.throwNoComposer();
                throw null;
            }
            composerImpl.prepareToCompose();
            // On first composition a fresh layout node is built from the constructor; on
            // recomposition the node at this position is reused, so emission order must not
            // change.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Setters run after create or reuse so the node always carries the current measure
            // policy and composition context.
            StateFactory.set(composerImpl, rememberBoxMeasurePolicy, ComposeUiNode.SetMeasurePolicy);
            StateFactory.set(composerImpl, currentCompositionLocalScope, ComposeUiNode.SetDensity);
            SetterBlock setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            // The key hash is re-applied only when inserting or when it differs from the
            // remembered value, avoiding a redundant update on each recomposition.
            if (composerImpl.inserting || !ResultUtils.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                LayoutUtils.startReplaceGroup(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            LayoutUtils.invokeAndEndGroup(0, composableLambda, new ReusableContentHost(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Logo painted from a drawable resource and scaled with Fit, so its aspect ratio is
            // kept inside the sized area.
            androidx.compose.foundation.a_2.c(ComposeResources.painterResource(DrawableRes.brarorix_portal_logo, composerImpl), "Acme", boxScope.a(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.m(companion, 200), 250), Alignments.Middle), null, ContentScales.Fit, 0.0f, null, composerImpl, 24632, 104);
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(boxScope.a(androidx.compose.foundation.layout.d_2.f(companion, (float) 64), Alignments.CenterStart), 0.0f, 0.0f, 0.0f, 32, 7);
            composerImpl.startReplaceableGroup(-483455358);
            // Children stack from the top and align to the start edge, though the version text
            // sets its own centred alignment.
            MeasurePolicy rememberColumnMeasurePolicy = ColumnLayout.rememberColumnMeasurePolicy(Arrangements.Top, Alignments.Start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = composerImpl.compositeKeyHash;
            RequestKey currentCompositionLocalScope2 = composerImpl.compositionContext();
            ComposableLambda composableLambda2 = androidx.compose.ui.layout.a_2.i(columnModifier);
            // Same applier check and create-or-reuse sequence as the box, now for the nested
            // column node.
            if (!(composerImpl.applier instanceof Applier)) {
                ComposerErrors.throwNoComposer();
                throw null;
            }
            composerImpl.prepareToCompose();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            StateFactory.set(composerImpl, rememberColumnMeasurePolicy, ComposeUiNode.SetMeasurePolicy);
            StateFactory.set(composerImpl, currentCompositionLocalScope2, ComposeUiNode.SetDensity);
            if (composerImpl.inserting || !ResultUtils.areEqual(composerImpl.rememberedValue(), compoundKeyHash2)) {
                LayoutUtils.startReplaceGroup(compoundKeyHash2, composerImpl, compoundKeyHash2, setCompositeKeyHash);
            }
            LayoutUtils.invokeAndEndGroup(0, composableLambda2, new ReusableContentHost(composerImpl), composerImpl, 2058660585);
            // concat3 receives the localized label, a single space and the versionName after
            // trimmedValue.
            String stringResource = StringResources.stringResource(StringRes.version, composerImpl);
            // The Context comes from LocalContext, and the lookup uses this app's own package name
            // with flags 0.
            String versionName = ((Context) composerImpl.consume(CompositionLocals.LocalContext)).getPackageManager().getPackageInfo(((Context) composerImpl.consume(CompositionLocals.LocalContext)).getPackageName(), 0).versionName;
            // versionName can be null according to the PackageInfo API, so this check fails here
            // rather than building the label from null.
            ResultUtils.checkNotNullExpressionValue(versionName, "versionName");
            String concat3 = LayoutUtils.concat3(stringResource, " ", ResultUtils.trimmedValue(versionName));
            TextStyle baseStyle = TypographyStyles.Default.body;
            long fontSize = ComposeResources.sp(15);
            // The same colour is reused for the divider so text and line match.
            long j = ColorPalette.TextColor;
            // Body style from the default typography, overridden with a 15sp size and the text
            // colour.
            TextStyle textStyle = TextStyle.build(0, 16777212, j, fontSize, 0L, 0L, null, baseStyle, null, null, null, null);
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            // Centred horizontally by its own alignment modifier, overriding the column's start
            // alignment.
            TextComposable.Text(concat3, new HorizontalAlignElement(centerHorizontally), 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65020);
            // Divider drawn below the version text in the same colour.
            DividerComposable.HorizontalDivider(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.m(companion, (float) 64), 0.0f, 12, 1), j, 0L, 0, composerImpl, 54, 12);
            // One call per layout opened above, in the reverse of opening order: this one closes
            // the column and the next closes the box.
            LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
            LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
            return unit;
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword is only there because Java needs
            // the block to end in a statement, and the caller sees the original throwable, not a
            // wrapper.
            throw rethrow(th);
        }
    }

    public AboutScreenContent(int i) {
        super(i);
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged and no
        // RuntimeException is ever returned.
        throw (T) throwable;
    }
}
