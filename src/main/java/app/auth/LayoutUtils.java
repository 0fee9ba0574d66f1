/*
 * Static helpers in three groups. The first drives a Composer by reporting changed booleans,
 * starting groups and applying node setters. The second measures intrinsic size: it wraps each
 * measurable with a min or max marker and a width or height marker, builds constraints from the
 * given width or height, and returns the measured height or width. The third converts between sp,
 * dp and px, using nonlinear font scaling above a scale threshold and passing UNSPECIFIED sizes
 * through. The rest join values into strings or run null checks, and none of these helpers keeps
 * state of its own.
 */
package app.auth;

import androidx.compose.ui.input.key.a_2;

import app.di.scoped.ScopedProvider;

import app.navigation.ServiceProvider;

import app.navigation.SingletonComponentImpl;

import checks.ResultUtils;

import common.StateFactory;

import compose.Composer;
import compose.RequestKey;
import compose.UpdaterScope;

import fontscale.ScaleConverter;
import fontscale.ScaleConverters;

import functions.SuspendFunction2;

import geometry.PackedSize;

import inject.InstanceProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import lambdas.ComposableBlock;

import layout.IntrinsicMeasureScope;
import layout.IntrinsicScope;
import layout.Measurable;
import layout.MeasurableWrapper;
import layout.MeasuringModifier;
import layout.MinMax;
import layout.MultiMeasurePolicy;
import layout.NodeMeasurableWrapper;
import layout.NodeMinMax;
import layout.NodeWidthHeight;
import layout.WidthHeight;

import maths.Rounding;

import node.NodeSetter;
import node.NodeSetters;

import options.ApiOptions;

import packing.UnitPacking;

import signin.SignInExtension;

import sizes.DpSizes;

import textstyle.BrushForeground;
import textstyle.ForegroundFallback;
import textstyle.ForegroundStyle;

import units.DensityScope;
import units.DimensionSize;
import units.FontScaling;
import units.TextUnits;
import units.UnitTypes;

import values.BooleanLookup;

public abstract class LayoutUtils {
    /**
     * Puts list into cache under index, replacing any earlier entry for that key as HashMap.put
     * does. It then returns a different, new list presized to size that holds only element. For
     * example, index 3, size 4 and "a" leave the cache as {3 → list} and return ["a"].
     */
    public static ArrayList createAndCacheList(int index, HashMap cache, ArrayList list, int size, String element) {
        cache.put(index, list);
        ArrayList result = new ArrayList(size);
        result.add(element);
        return result;
    }

    /**
     * The measure policy goes onto composer and the request key goes onto composableType, in that
     * order. The key setter is returned without being applied to either composer.
     */
    public static NodeSetter setupMeasurePolicyPair(Composer composer, MultiMeasurePolicy measurePolicy, Composer composableType, RequestKey requestKey) {
        StateFactory.update(composer, measurePolicy, NodeSetters.measurePolicySetter());
        StateFactory.update(composableType, requestKey, NodeSetters.requestKeySetter());

        return NodeSetters.keySetter();
    }

    public static InstanceProvider createIndexedFlow(SingletonComponentImpl component, int index) {
        // Builds a ServiceProvider for component and index and returns whatever
        // ScopedProvider.scoped makes of it.
        return ScopedProvider.scoped(new ServiceProvider(component, index));
    }

    /**
     * Calls a_2.a once per argument, in order from keyCode1 to keyCode5; nothing is collected or
     * returned.
     */
    public static void checkKeyCodes(int keyCode1, int keyCode2, int keyCode3, int keyCode4, int keyCode5) {
        a_2.a(keyCode1);
        a_2.a(keyCode2);
        a_2.a(keyCode3);
        a_2.a(keyCode4);
        a_2.a(keyCode5);
    }

    public static void invokeWithBooleans(int parameter, SuspendFunction2 composableFunction, Composer composer,
                                          boolean updated1, boolean updated2) {
        // The function runs before either boolean is reported. The results of changed are
        // discarded, so only the composer's own side effects remain.
        composableFunction.invoke(composer, parameter);
        composer.changed(updated1);
        composer.changed(updated2);
    }

    public static void startReplaceGroup(int keyHash, Composer composer, int groupId, NodeSetter joinedKey) {
        // The keyed group is started first, so applyAt with groupId and joinedKey runs inside it.
        composer.startKeyedGroup(keyHash);
        composer.applyAt(groupId, joinedKey);
    }

    public static void invokeAndEndGroup(int startRestartGroup, ComposableBlock composableLambda, UpdaterScope skippable,
                                         Composer composer, int parameter) {
        // The lambda runs with skippable, composer and startRestartGroup.
        // composer.startGroup(parameter) is called only after the lambda returns.
        composableLambda.invoke(skippable, composer, startRestartGroup);
        composer.startGroup(parameter);
    }

    public static void requireNull(SignInExtension value) {
        // Only null returns normally; any non-null value throws ClassCastException.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void appendAll(StringBuilder builder, int intValue, String part1, String part2, String part3) {
        // Mutates builder in place in the order intValue, part1, part2, part3; for example 5, "a",
        // "b", "c" appends "5abc". As with StringBuilder.append, a null string is appended as
        // "null".
        builder.append(intValue);
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
    }

    public static void invokeWithInteger(Composer composer, ComposableBlock composableLambda, Composer composer2,
                                          Integer startRestartGroup, int parameter) {
        // Same order as invokeAndEndGroup, but the lambda's first argument is a new UpdaterScope
        // around composer and its composer argument is composer2. startGroup is then called on
        // composer, not composer2.
        composableLambda.invoke(new UpdaterScope(composer), composer2, startRestartGroup);
        composer.startGroup(parameter);
    }

    public static void setBooleanFlags(Composer composer, boolean value1, boolean value2, boolean value3, boolean value4) {
        // Reports value1 through value4 to changed in argument order and ignores each result.
        composer.changed(value1);
        composer.changed(value2);
        composer.changed(value3);
        composer.changed(value4);
    }

    public static void requireNullTyped(ApiOptions value) {
        // Same rule as requireNull: only null passes, and any other value throws
        // ClassCastException.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static boolean getNonNullBoolean(BooleanLookup source, int index, String message) {
        Boolean result = source.lookup(index);
        // The null check with message runs before unboxing, so a null lookup result reaches
        // ResultUtils before booleanValue is called.
        ResultUtils.checkNotNullValue(result, message);
        return result.booleanValue();
    }

    public static String concat3(String prefix, String middle, String suffix) {
        // Java string concatenation turns a null part into "null".
        return prefix + middle + suffix;
    }

    public static int measureMaxIntrinsicHeight(MeasuringModifier layoutMeasurable, IntrinsicScope density, Measurable measurable,
                                                int width) {
        // Wraps the measurable with the Max and Height markers and a final argument of 0. The
        // width is fixed in the constraints and the height is read back from the measured result.
        NodeMeasurableWrapper IntrinsicMeasurable = new NodeMeasurableWrapper(measurable, NodeMinMax.Max, NodeWidthHeight.Height, 0);
        long constraints = UnitPacking.constraints(width, 0, 13);
        // The scope carries density together with the layout direction that density reports.
        return layoutMeasurable.measure(new IntrinsicMeasureScope(density, density.getLayoutDirection()), IntrinsicMeasurable, constraints).getHeight();
    }

    public static int measureMaxIntrinsicHeightList(MultiMeasurePolicy multiContentMeasurePolicy, IntrinsicScope density,
                                                    List measurables, int width) {
        // Presized to the input size because each input gets exactly one wrapper, in input order.
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());
        int count = measurables.size();

        int index = 0;
        while (index < count) {
            // Each entry is cast to Measurable, so a list item of any other type throws
            // ClassCastException here.
            Measurable measurable = (Measurable) measurables.get(index);
            intrinsicMeasurables.add(new MeasurableWrapper(measurable, MinMax.Max, WidthHeight.Height));

            ++index;
        }

        long constraints = UnitPacking.constraints(width, 0, 13);
        IntrinsicMeasureScope measureScope = new IntrinsicMeasureScope(density, density.getLayoutDirection());
        // All wrappers are measured together in a single policy call. An empty list still reaches
        // measure, with an empty wrapper list.
        return multiContentMeasurePolicy.measure(measureScope, intrinsicMeasurables, constraints).getHeight();
    }

    public static int measureMaxIntrinsicWidth(MeasuringModifier layoutMeasurable, IntrinsicScope density, Measurable measurable,
                                               int height) {
        // Mirror of measureMaxIntrinsicHeight with the axes swapped. The height is fixed in the
        // constraints with width 0 and 7 as the third argument, and the width is read back.
        NodeMeasurableWrapper intrinsicMeasurable = new NodeMeasurableWrapper(measurable, NodeMinMax.Max, NodeWidthHeight.Width, 0);
        long constraints = UnitPacking.constraints(0, height, 7);
        return layoutMeasurable.measure(new IntrinsicMeasureScope(density, density.getLayoutDirection()), intrinsicMeasurable, constraints).getWidth();
    }

    /**
     * List form of the max-width case. Entries are cast and wrapped in order, as in
     * measureMaxIntrinsicHeightList.
     */
    public static int measureMaxIntrinsicWidthList(MultiMeasurePolicy multiContentMeasurePolicy, IntrinsicScope density,
                                                   List measurables, int height) {
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());
        int count = measurables.size();

        int index = 0;
        while (index < count) {
            Measurable item = (Measurable) measurables.get(index);
            intrinsicMeasurables.add(new MeasurableWrapper(item, MinMax.Max, WidthHeight.Width));

            ++index;
        }

        long constraints = UnitPacking.constraints(0, height, 7);
        return multiContentMeasurePolicy.measure(new IntrinsicMeasureScope(density, density.getLayoutDirection()), intrinsicMeasurables, constraints).getWidth();
    }

    /**
     * Chooses by which arguments are BrushForeground. If both are, the result is a new brush from
     * currentPainter. If only current is, current is returned, and if only default is, default is
     * returned. If neither is, the result is currentPainter.orElse with a ForegroundFallback over
     * the default built with 1.
     */
    public static ForegroundStyle selectPainter(ForegroundStyle defaultPainter, ForegroundStyle currentPainter) {
        boolean currentIsBrush = currentPainter instanceof BrushForeground;
        ForegroundStyle result;
        if(!currentIsBrush || !(defaultPainter instanceof BrushForeground)) {
            if(currentIsBrush && !(defaultPainter instanceof BrushForeground)) {
                result = currentPainter;
            } else if(!currentIsBrush && defaultPainter instanceof BrushForeground) {
                result = defaultPainter;
            } else {
                result = currentPainter.orElse(new ForegroundFallback(defaultPainter, 1));
            }
        } else {
            float alpha = currentPainter.alpha();
            // Keeps current's brush and alpha, except that a NaN alpha is replaced by the value
            // from ForegroundFallback(defaultPainter, 0).invoke(), which must be a Number.
            result = new BrushForeground(((BrushForeground)currentPainter).brush, ((Number)(!Float.isNaN(alpha) ? Float.valueOf(alpha) : new ForegroundFallback(defaultPainter, 0).invoke())).floatValue());
        }
        return result;
    }

    public static int measureMinIntrinsicHeight(MeasuringModifier layoutMeasurable, IntrinsicScope density, Measurable measurable,
                                                int width) {
        // Min counterpart of measureMaxIntrinsicHeight: same constraints and scope, but with the
        // Min marker.
        NodeMeasurableWrapper intrinsicMeasurable = new NodeMeasurableWrapper(measurable, NodeMinMax.Min, NodeWidthHeight.Height, 0);
        long constraints = UnitPacking.constraints(width, 0, 13);
        return layoutMeasurable.measure(new IntrinsicMeasureScope(density, density.getLayoutDirection()), intrinsicMeasurable, constraints).getHeight();
    }

    public static int measureMinIntrinsicHeightList(MultiMeasurePolicy multiContentMeasurePolicy, IntrinsicScope density,
                                                    List measurables, int width) {
        // Min counterpart of measureMaxIntrinsicHeightList, built in the same
        // one-wrapper-per-entry order.
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());
        int count = measurables.size();

        int index = 0;
        while (index < count) {

            Measurable item = (Measurable) measurables.get(index);
            intrinsicMeasurables.add(new MeasurableWrapper(item, MinMax.Min, WidthHeight.Height));

            ++index;
        }

        long constraints = UnitPacking.constraints(width, 0, 13);
        return multiContentMeasurePolicy.measure(
                new IntrinsicMeasureScope(density, density.getLayoutDirection()),
                intrinsicMeasurables, constraints).getHeight();
    }

    public static int measureMinIntrinsicWidth(MeasuringModifier layoutMeasurable, IntrinsicScope density, Measurable measurable,
                                               int height) {
        // Min counterpart of measureMaxIntrinsicWidth: the height is fixed in the constraints and
        // the width is returned.
        NodeMeasurableWrapper intrinsicMeasurable = new NodeMeasurableWrapper(measurable, NodeMinMax.Min, NodeWidthHeight.Width, 0);
        long constraints = UnitPacking.constraints(0, height, 7);
        return layoutMeasurable.measure(new IntrinsicMeasureScope(density, density.getLayoutDirection()), intrinsicMeasurable, constraints).getWidth();
    }

    public static int measureMinIntrinsicWidthList(MultiMeasurePolicy multiContentMeasurePolicy, IntrinsicScope density,
                                                   List measurables, int height) {
        ArrayList intrinsicMeasurables = new ArrayList(measurables.size());
        int count = measurables.size();
        // The same per-entry wrapping as the other list forms, written as a for loop.
        for (int index = 0; index < count; ++index) {
            Measurable item = (Measurable) measurables.get(index);
            intrinsicMeasurables.add(new MeasurableWrapper(item, MinMax.Min, WidthHeight.Width));
        }

        long constraints = UnitPacking.constraints(0, height, 7);
        return multiContentMeasurePolicy.measure(new IntrinsicMeasureScope(density, density.getLayoutDirection()), intrinsicMeasurables, constraints).getWidth();
    }

    public static int toRoundedPx(float value, DensityScope density) {
        float pxValue = density.toPx(value);
        // An infinite px value returns Integer.MAX_VALUE and does not reach roundToInt; finite
        // values are rounded by Rounding.roundToInt.
        if (Float.isInfinite(pxValue)) {
            return Integer.MAX_VALUE;
        }
        return Rounding.roundToInt(pxValue);
    }

    public static float spToPx(long packedValue, DensityScope density) {
        // 4294967296L is the Sp unit type
        if (!UnitTypes.equal(TextUnits.type(packedValue), 4294967296L))
            throw new IllegalStateException("Only Sp can convert to Px".toString());

        float[] scaleKeys = ScaleConverters.keys;
        float fontScale = density.fontScale();
        // At a font scale below 1.03, or when LINEAR_ONLY is true, scaling is linear. For example,
        // 14sp at a font scale of 1.02 gives 14 × 1.02 = 14.28.
        if (fontScale >= 1.03f && !((Boolean) FontScaling.LINEAR_ONLY.getValue()).booleanValue()) {

            ScaleConverter converter = ScaleConverters.forScale(density.fontScale());
            float spValue = TextUnits.value(packedValue);
            // When no converter exists for this scale, the result falls back to the same linear
            // product used below the threshold.
            if (converter == null)
                return density.fontScale() * spValue;

            return converter.convertSpToDp(spValue);
        }
        float spValue = TextUnits.value(packedValue);
        return density.fontScale() * spValue;
    }

    public static long convertUnspecifiedSize(long packedValue, DensityScope density) {
        int stability = PackedSize.stability;
        // Each axis of a specified px size goes through pxToDp and is repacked with DpSizes.pack.
        // UNSPECIFIED is not converted and maps to DimensionSize.UNSPECIFIED instead.
        if (packedValue != PackedSize.UNSPECIFIED) {
            return DpSizes.pack(
                    density.pxToDp(PackedSize.width(packedValue)),
                    density.pxToDp(PackedSize.height(packedValue)));
        }
        int dimensionStability = DimensionSize.stability;
        return DimensionSize.UNSPECIFIED;
    }

    public static float spToFloat(long packedValue, DensityScope density) {
        if (!UnitTypes.equal(TextUnits.type(packedValue), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        }
        // After the Sp check, the value goes sp to dp through density, then dp to px. This method
        // never consults ScaleConverters itself.
        return density.toPx(density.spToDp(packedValue));
    }

    public static long toDensityOffset(long packedValue, DensityScope density) {
        int stability = DimensionSize.stability;
        // The reverse of convertUnspecifiedSize. Each axis goes through toPx and the pair is
        // packed by StateFactory.pack; UNSPECIFIED maps to PackedSize.UNSPECIFIED.
        if (packedValue != DimensionSize.UNSPECIFIED) {
            return StateFactory.pack(
                    density.toPx(DimensionSize.width(packedValue)),
                    density.toPx(DimensionSize.height(packedValue)));
        } else {
            int sizeStability = PackedSize.stability;
            return PackedSize.UNSPECIFIED;
        }
    }

    public static long dpToSp(float dp, DensityScope density) {
        float[] scaleKeys = ScaleConverters.keys;
        float fontScale = density.fontScale();
        // Uses the same threshold and LINEAR_ONLY rule as spToPx, so that conversion and this
        // inverse choose the same branch for a given font scale.
        if (fontScale >= 1.03f && !((Boolean) FontScaling.LINEAR_ONLY.getValue()).booleanValue()) {
            ScaleConverter converter = ScaleConverters.forScale(density.fontScale());
            if (converter != null) {
                dp = converter.convertDpToSp(dp);
            } else {
                // With no converter the result is linear. For example, 21dp at a font scale of 1.5
                // gives 14sp.
                dp /= density.fontScale();
            }
            return UnitPacking.packTextUnit(dp, 4294967296L);
        }
        // Float division never throws, so a font scale of 0 gives an infinite or NaN result rather
        // than an exception.
        return UnitPacking.packTextUnit(dp / density.fontScale(), 4294967296L);
    }

    public static float lerpScaled(float value, float offset, float factor, float base) {
        // For example, value 5, offset 1, factor 2 and base 3 give (5 − 1) × 2 + 3 = 11.
        return (value - offset) * factor + base;
    }

    public static Object getSlotValue(Composer composer, int firstKey, int secondKey) {
        // Opens firstKey as the outer group and secondKey inside it, then reads the next slot
        // inside the inner group. Neither group is ended here.
        composer.startGroup(firstKey);
        composer.startGroup(secondKey);

        return composer.nextSlot();
    }

    public static String concatWithInt(String prefix, int value) {
        // For example, "w" and 3 give "w3".
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatStrings(String prefix, String infix, String postfix) {
        // Gives the same result as concat3, built with an explicit StringBuilder.
        return new StringBuilder(prefix)
                .append(infix)
                .append(postfix)
                .toString();
    }

    public static String regexReplaceAll(String regex, String notNullMessage, String input,
                                         String replacement, String outputMessage) {
        // Compiles the regex on every call; an invalid pattern throws PatternSyntaxException.
        Pattern compiledPattern = Pattern.compile(regex);
        ResultUtils.checkNotNullValue(compiledPattern, notNullMessage);
        // Matcher.replaceAll treats "$" and "\" in replacement as group references and escapes,
        // not as literal text.
        String result = compiledPattern.matcher(input).replaceAll(replacement);
        ResultUtils.checkNotNullValue(result, outputMessage);
        return result;
    }

    public static String appendFloatChar(StringBuilder builder, float value, char postfix) {
        // Returns the builder's whole content, not only the appended part. For example, a builder
        // holding "x=" with 1.5f and ';' returns "x=1.5;".
        builder.append(value);
        builder.append(postfix);

        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int prefix, String suffix) {
        // Follows the same pattern as appendFloatChar: it appends in place and returns everything
        // the builder now holds.
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendFourParts(StringBuilder builder, int prefix, String middle, String suffix, String ending) {
        builder.append(prefix);
        builder.append(middle);
        builder.append(suffix);
        builder.append(ending);
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder builder, String suffix, char postfix) {
        builder.append(suffix);
        builder.append(postfix);
        return builder.toString();
    }

    public static String appendBooleanChar(StringBuilder builder, boolean value, char postfix) {
        builder.append(value);
        builder.append(postfix);
        return builder.toString();
    }

    public static StringBuilder newGuardedBuilder(String message, String notNullMessage) {
        // The message is only null-checked and is never written into the builder; the returned
        // builder is always empty.
        ResultUtils.checkNotNullValue(message, notNullMessage);
        return new StringBuilder();
    }
}
