/*
 * One Function1 class that carries several unrelated bodies, chosen by mode. The convenience
 * constructors fix modes 1, 2 and 4 and map their named arguments onto arg1, arg2, arg3 and flag.
 * Mode 3 and every other mode come only from the general constructor. invoke reads arg1, arg3 and
 * flag once and then branches. Modes 1, 2 and 4 return Unit, mode 3 returns a new w4_2, and every
 * other mode returns null.
 */
package app.ui.composables;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import plp.filter.PlpFilterItem;
import app.searchfilter.ContentBodyFilters;
import app.ui.lazy.ItemSlot;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import app.runtime.v4_2;
import app.runtime.w4_2;
import app.runtime.x4_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollableContentLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int mode;
    /**
     * Its meaning depends on mode: rtl in mode 2, singleFilterOnly in mode 4, and the w4_2 flag in
     * mode 3.
     */
    public final boolean flag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ScrollableContentLambda(int mode, Object arg1, Object arg2, Object arg3, boolean flag) {
        super(1);
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flag = flag;
    }

    /**
     * Mode 1: arg1 is the list of paths, arg2 the effect, arg3 the clip state, flag
     * drawUnderContent.
     */
    public ScrollableContentLambda(ArrayList paths, x.a0_2 effect, boolean drawUnderContent, ParcelableSnapshotMutableState clipPathState) {
        this(1, paths, effect, clipPathState, drawUnderContent);
    }

    /**
     * Mode 2: arg1 is the content layer, arg2 the clip path, arg3 the draw-condition function,
     * flag rtl.
     */
    public ScrollableContentLambda(Function0 drawEffects, boolean rtl, d1.b0_2 contentLayer, d1.k_2 clipPath) {
        this(2, contentLayer, clipPath, drawEffects, rtl);
    }

    /**
     * Mode 4: arg1 is the filters, arg2 the view model, arg3 the first-item callback, flag
     * singleFilterOnly.
     */
    public ScrollableContentLambda(boolean singleFilterOnly, Function0 onFirstItem, ContentBodyFilters filters, PlpViewModel plpViewModel) {
        this(4, filters, plpViewModel, onFirstItem, singleFilterOnly);
    }

    @Override
    public final Object invoke(Object p1) {
        Object result = Unit.INSTANCE;
        boolean flag = this.flag;
        Object p0 = this.arg1;
        Object p2 = this.arg3;
        switch (this.mode) {
            case 1: {
                q1.b1_2 scope2 = (q1.b1_2) p1;
                List paths = (List) p0;
                x.a0_2 brush = (x.a0_2) this.arg2;
                int i = 0;
                int size = paths.size();
                // Each list entry that is not the same reference as the brush gets b(scope). The
                // brush then gets it once, at the end. For example, paths [A, B, C] with brush B
                // run A, C, then B. A null brush only skips the last call.
                while (i < size) {
                    x.a0_2 effect = (x.a0_2) paths.get(i);
                    i++;
                    if (effect != brush) {
                        effect.b(scope2);
                    }
                }
                if (brush != null) brush.b(scope2);
                ((l0.f1_2) p2).getValue();
                return result;
            }
            case 2: {
                f1.e_2 $this$$receiver = (f1.e_2) p1;
                s1.l0_2 context = (s1.l0_2) $this$$receiver;
                context.a();
                // Nothing is drawn when the condition function returns false; the lambda still
                // returns Unit.
                if ((Boolean) ((Function0) p2).invoke()) {
                    // The calls before and after the draw bracket it, so the (-1, 1) scale around
                    // the layer size affects only this layer. The else branch draws the same layer
                    // and clip without any scale.
                    if (flag) {
                        d1.b0_2 layer = (d1.b0_2) p0;
                        d1.k_2 brush2 = (d1.k_2) this.arg2;
                        f1.c_2 layer2 = context.a;
                        long size = layer2.P();
                        f1.b_2 layerState = layer2.b;
                        long save = layerState.b();
                        layerState.a().p();
                        // Mirror horizontally before drawing.
                        layerState.a.b(-1F, 1F, size);
                        f1.g_2.d(context, layer, brush2);
                        layerState.a().n();
                        layerState.c(save);
                    } else {
                        f1.g_2.d(context, (d1.b0_2) p0, (d1.k_2) this.arg2);
                    }
                }
                return result;
            }
            case 3: {
                x4_2 value = (x4_2) p1;
                l2.b_2 density = (l2.b_2) p0;
                s.n_2 spec = (s.n_2) this.arg2;
                Function1 callback = (Function1) p2;
                float defaultValue = v4_2.a;
                // The state is built from the lambda's argument, arg2, flag and the arg3 callback,
                // and then gets arg1 assigned to field c. This mode returns that new object
                // instead of Unit.
                w4_2 state = new w4_2(value, spec, flag, callback);
                state.c = density;
                return state;
            }
            case 4: {
                x.b0_2 $this$LazyRow = (x.b0_2) p1;
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                // The ItemSlot is added first, followed by thirteen PlpFilterItem entries. Each is
                // wrapped in a t0.b_2 with true and its own integer constant.
                ItemSlot viewHost = new ItemSlot(flag, (Function0) p2);
                r.z0_2.h($this$LazyRow, new t0.b_2(viewHost, true, 1012891255));
                ContentBodyFilters filters = (ContentBodyFilters) p0;
                PlpViewModel model = (PlpViewModel) this.arg2;
                // The first two items use the flag-first constructor, and the fifth uses the
                // three-argument one. The rest use the filters-first constructor with selectors 9,
                // 10 and 12–14, then 2–6.
                PlpFilterItem plpFilterItem = new PlpFilterItem(flag, filters, model, 7);
                r.z0_2.h($this$LazyRow, new t0.b_2(plpFilterItem, true, 1636451872));
                PlpFilterItem plpFilterItem2 = new PlpFilterItem(flag, filters, model, 8);
                r.z0_2.h($this$LazyRow, new t0.b_2(plpFilterItem2, true, 1164454463));
                PlpFilterItem plpFilterItem3 = new PlpFilterItem(filters, flag, model, 9);
                r.z0_2.h($this$LazyRow, new t0.b_2(plpFilterItem3, true, 692457054));
                PlpFilterItem plpFilterItem4 = new PlpFilterItem(filters, flag, model, 10);
                r.z0_2.h($this$LazyRow, new t0.b_2(plpFilterItem4, true, 220459645));
                PlpFilterItem plpFilterItem5 = new PlpFilterItem(filters, model, flag);
                r.z0_2.h($this$LazyRow, new t0.b_2(plpFilterItem5, true, -251537764));
                PlpFilterItem plpFilterItem6 = new PlpFilterItem(filters, flag, model, 12);
                r.z0_2.h($this$LazyRow, new t0.b_2(plpFilterItem6, true, -723535173));
                PlpFilterItem plpFilterItem7 = new PlpFilterItem(filters, flag, model, 13);
                r.z0_2.h($this$LazyRow, new t0.b_2(plpFilterItem7, true, -1195532582));
                PlpFilterItem plpFilterItem8 = new PlpFilterItem(filters, flag, model, 14);
                r.z0_2.h($this$LazyRow, new t0.b_2(plpFilterItem8, true, -1667529991));
                PlpFilterItem plpFilterItem9 = new PlpFilterItem(filters, flag, model, 2);
                r.z0_2.h($this$LazyRow, new t0.b_2(plpFilterItem9, true, -2139527400));
                PlpFilterItem plpFilterItem10 = new PlpFilterItem(filters, flag, model, 3);
                r.z0_2.h($this$LazyRow, new t0.b_2(plpFilterItem10, true, 1461879070));
                PlpFilterItem plpFilterItem11 = new PlpFilterItem(filters, flag, model, 4);
                r.z0_2.h($this$LazyRow, new t0.b_2(plpFilterItem11, true, 989881661));
                PlpFilterItem plpFilterItem12 = new PlpFilterItem(filters, flag, model, 5);
                r.z0_2.h($this$LazyRow, new t0.b_2(plpFilterItem12, true, 517884252));
                PlpFilterItem plpFilterItem13 = new PlpFilterItem(filters, flag, model, 6);
                r.z0_2.h($this$LazyRow, new t0.b_2(plpFilterItem13, true, 45886843));
                return result;
            }
            // Mode 0 and every mode above 4 end up here. The argument must be a non-null ph.h_2,
            // and arg1 must be an oh.y0_2.
            default: {
                Intrinsics.checkNotNullParameter((ph.h_2) p1, "refiner");
                ((oh.y0_2) p0).o();
                return null; // Special case for default (returns null)
            }
        }
    }
}
