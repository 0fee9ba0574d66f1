/*
 * A zero-argument function that runs a wrapped block and shapes its result according to index.
 * Indexes 0–7 and 9 return the block's value unchanged. Index 8 checks a returned File's name, and
 * 10–26 run the block and return Unit. Index 27 unwraps a Success, 28 passes the block's Iterable
 * to we.v_2.J2, and any other index swaps an SSLPeerUnverifiedException for we.x_2.a.
 */
package app.ui.composables;

import app.resource.Resource;
import app.resource.Success;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataStoreOperation extends Lambda implements Function0 {
    public final int index;
    public final Function0 block;

    public DataStoreOperation(int type, Function0 block) {
        super(0);
        index = type;
        this.block = block;
    }

    /**
     * Every branch, the default included, only runs the block and discards its value. Index 26
     * ends up in the default.
     */
    public final void invokeBlock() {
        switch (this.index) {
            case 10: this.block.invoke(); return;
            case 11: this.block.invoke(); return;
            case 12: this.block.invoke(); return;
            case 13: this.block.invoke(); return;
            case 14: this.block.invoke(); return;
            case 15: this.block.invoke(); return;
            case 16: this.block.invoke(); return;
            case 17: this.block.invoke(); return;
            case 18: this.block.invoke(); return;
            case 19: this.block.invoke(); return;
            case 20: this.block.invoke(); return;
            case 21: this.block.invoke(); return;
            case 22: this.block.invoke(); return;
            case 23: this.block.invoke(); return;
            case 24: this.block.invoke(); return;
            case 25: this.block.invoke(); return;
            default: this.block.invoke(); return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: return this.block.invoke();
            case 1: return this.block.invoke();
            case 2: return this.block.invoke();
            case 3: return this.block.invoke();
            case 4: return this.block.invoke();
            case 5: return this.block.invoke();
            case 6: return this.block.invoke();
            case 7: return this.block.invoke();
            case 8: {
                // The block must return a non-null File here; a null fails the not-null check with
                // an exception.
                File file = (File) this.block.invoke();
                Intrinsics.checkNotNullParameter(file, "<this>");
                String fileName = file.getName();
                Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                String validExtension = "preferences_pb";
                // Whatever yh.j_2.a1 returns for the name must equal "preferences_pb" exactly.
                // Otherwise the file is rejected with an IllegalStateException that names it.
                String actualExtension = yh.j_2.a1('.', fileName, "");
                if (Intrinsics.areEqual(actualExtension, validExtension)) {
                    return file;
                }
                String msg = "File extension for file: " + file + " does not match required extension for Preferences file: " + validExtension;
                throw new IllegalStateException(msg.toString());
            }
            case 9: return this.block.invoke();
            // This range ignores the block's result and always returns Unit.
            case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 26:
                this.invokeBlock(); return Unit.INSTANCE;
            case 27: {
                Resource cast = (Resource) this.block.invoke();
                // Only a Success is unwrapped. Any other Resource, or a null, is returned as it
                // is.
                return (cast instanceof Success) ? ((Success) cast).getValue() : cast;
            }
            case 28:  return we.v_2.J2((Iterable) this.block.invoke());
            default: {
                List list;
                try {
                    // The block may throw this checked exception without declaring it.
                    if (false) {
                        // This never runs. Java accepts a catch of a checked exception only when
                        // the try body can throw it, and this line gives the body that
                        // possibility.
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.block.invoke();
                } catch (SSLPeerUnverifiedException ignored) {
                    // A peer-verification failure turns into we.x_2.a instead of spreading to the
                    // caller. Other exceptions still propagate.
                    list = we.x_2.a;
                }
                return list;
            }
        }
    }
}
