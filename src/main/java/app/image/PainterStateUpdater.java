/*
 * Forwards each value a flow emits to an AsyncImagePainter's updateState. equals builds the same
 * updateState reference from each side's painter and compares the two with ad.a_2.d, and hashCode
 * mixes the painter's hash with fixed constants.
 */
package app.image;

import coil.compose.AsyncImagePainter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class PainterStateUpdater implements FlowCollector {
    public final AsyncImagePainter painter;

    public PainterStateUpdater(final AsyncImagePainter painter) {
        super();
        this.painter = painter;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        // Each emitted value must be an ImageState or this cast throws; the method returns Unit at
        // once instead of suspending.
        this.painter.updateState((ImageState)o);
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = o instanceof FlowCollector;
        boolean b2 = false;
        // Anything that is not a FlowCollector is unequal, and so is a FlowCollector of any other
        // class.
        if (!b) {
            return false;
        }
        if (o instanceof PainterStateUpdater) {
            // equal when both refer to updateState on the same painter
            final jf.a_2 functionReferenceImpl = new jf.a_2(2, this.painter, AsyncImagePainter.class, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
            final jf.a_2 functionReferenceImpl2 = new jf.a_2(2, ((PainterStateUpdater)o).painter, AsyncImagePainter.class, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
            b2 = ad.a_2.d(functionReferenceImpl, functionReferenceImpl2);
            return b2;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both flags come from the constant 4: bit 0 is clear, so n is 0 and n3 becomes 1237, and
        // n2 is 4 >> 1 = 2.
        final int n = (0x4 & 0x1) == 0x1 ? 1 : 0;
        final int n2 = 0x4 >> 1;
        final AsyncImagePainter painter = this.painter;
        int hashCode = 0;
        // A null painter contributes 0 instead of throwing.
        if (painter != null) {
            hashCode = painter.hashCode();
        }
        int n3;
        if (n != 0) {
            n3 = 1231;
        }
        else {
            n3 = 1237;
        }
        return (((((AsyncImagePainter.class.hashCode() + hashCode * 31) * 31 - 584535736) * 31 + 1554688608) * 31 + n3) * 31 + 2) * 31 + n2;
    }
}
