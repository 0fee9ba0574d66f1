package app.extras;

import checks.ResultUtils;

public final class MutableCreationExtras extends CreationExtras {
    // The argument is not used; the extras start out empty.
    public MutableCreationExtras(int initialCapacity) {
        this(EmptyCreationExtras.INSTANCE);
    }


    /**
     * Copies the entries of initialExtras into this map, so later writes here leave initialExtras
     * unchanged.
     */
    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        ResultUtils.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
