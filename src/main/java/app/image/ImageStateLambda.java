/*
 * One Function1 class behind two shared instances, chosen by id.
 */
package app.image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageStateLambda extends Lambda implements Function1 {
    public static final ImageStateLambda drawableInstance = new ImageStateLambda(0);
    public static final ImageStateLambda stateInstance = new ImageStateLambda(1);

    public final int id;

    public ImageStateLambda(final int id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object invoke(final Object o) {
        switch (id) {
            // drawableInstance ignores its argument; ImageMeasurePolicy passes it as the placement
            // block.
            case 0: {
                // no-op placement block
                return Unit.INSTANCE;
            }
            // Any id but 0 returns the argument cast to ImageState, so null passes through and any
            // other type throws ClassCastException.
            default: {
                // identity on the state
                return (ImageState) o;
            }
        }
    }
}
