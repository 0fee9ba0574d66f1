/*
 * Runs one of two two-argument callbacks picked by id. Id 0 composes a bar whose color follows
 * AppSettings.highlighted, and any other id reads the ZIP extended timestamp extra field. The four
 * Object fields change meaning with id: for id 0 they are the settings and the three objects
 * passed into r.i_2 for the bar content; otherwise viewModel is the byte source and the other
 * three are Ref.ObjectRef holders for the modified, access and created times. Any Throwable,
 * IOException included, leaves invoke unchanged through sneakyThrow.
 */
package app.navigation;

import com.brarorix.portal.presentation.ui.app.MainViewModel;

import app.runtime.p0_2;

import java.io.IOException;

import l0.h3_2;

import app.settings2.AppSettings;
import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ExtendedTimestampLambda extends Lambda implements Function2 {
    public final int id;
    public final Object viewModel;
    public final Object navController;
    public final Object stateHolder;
    public final Object bindings;

    public ExtendedTimestampLambda(Object obj, Object obj2, Object obj3, Object obj4, int id) {
        super(2);
        this.id = id;
        this.viewModel = obj;
        this.navController = obj2;
        this.stateHolder = obj3;
        this.bindings = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.id) {
                case 0: {
                    l0.n_2 composer = (l0.n_2) obj;
                    // When the changed bits masked with 11 equal 2 and composerImpl.G() is true,
                    // U() is called and nothing is built on this pass.
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        l0.r_2 composerImpl = (l0.r_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return Unit.INSTANCE;
                        }
                    }
                    x0.p_2 modifier = androidx.compose.foundation.layout.d_2.f(x0.m_2.b, 72);
                    AppSettings settings = (AppSettings) this.viewModel;
                    // The color is re-read from settings.highlighted on every composition,
                    // choosing highlightedBarColor when it is true and barColor otherwise.
                    long color = ((Boolean) settings.highlighted.getValue()).booleanValue()
                            ? AppColors.highlightedBarColor : AppColors.barColor;
                    p0_2.a(modifier, color, 0L, 4.0f,
                            jf.j_2.w(composer, 388204313,
                                    new r.i_2((androidx.navigation.c0_2) this.navController,
                                            (MainViewModel) this.stateHolder, settings, (h3_2) this.bindings, 4)),
                            composer, 27654, 4);
                    return Unit.INSTANCE;
                }
                default: {
                    int intValue = ((Number) obj).intValue();
                    long longValue = ((Number) obj2).longValue();
                    // 0x5455: extended timestamp extra field
                    if (intValue == 21589) {
                        // At least the flags byte must be present before it is read.
                        if (longValue < 1L) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        ui.i_2 source = (ui.i_2) this.viewModel;
                        byte readByte = source.readByte();
                        boolean hasModifiedTime = (readByte & 1) == 1;
                        boolean hasAccessTime = (readByte & 2) == 2;
                        boolean hasCreatedTime = (readByte & 4) == 4;
                        // The required size counts 1 for the flags byte plus 4 for each flagged
                        // time; flags 0x05 (modified and created) need 1 + 4 + 4 = 9, so a
                        // declared size of 5 throws while 9 passes.
                        long required = hasModifiedTime ? 5L : 1L;
                        if (hasAccessTime) {
                            required += 4L;
                        }
                        if (longValue < (hasCreatedTime ? required + 4L : required)) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        // Times are taken from source in the order modified, access, created, and
                        // each is multiplied by 1000 to turn the field's seconds into
                        // milliseconds.
                        if (hasModifiedTime) {
                            ((Ref.ObjectRef) this.navController).element = source.r() * 1000L;
                        }
                        if (hasAccessTime) {
                            ((Ref.ObjectRef) this.stateHolder).element = source.r() * 1000L;
                        }
                        if (hasCreatedTime) {
                            ((Ref.ObjectRef) this.bindings).element = source.r() * 1000L;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Wrapping the whole switch lets the IOExceptions above escape invoke, which cannot
            // declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
