/*
 * Composable lambda that builds a new PdpContent from its twelve captured values, wraps it with
 * jf.j_2.w under a fixed key, and passes it to f0.y5_2.b with the other arguments null, zero or
 * false. When the changed bits and the composer show that nothing needs recomposing, it skips the
 * whole group instead.
 */
package app.pdp;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l0.f1_2;
import l0.h3_2;

public final class PdpScaffoldContent extends Lambda implements Function2 {
    public final boolean $isCompact;
    public final f1_2 $pagerState;
    public final h3_2 $listState;
    public final h3_2 $sheetState;
    public final PdpViewModel $viewModel;
    public final boolean $isDarkTheme;
    public final Configuration $configuration;
    public final List $images;
    public final zh.b0_2 $scope;
    public final f1_2 $density;
    public final String $title;
    public final List $tags;

    /**
     * Stores each argument as given, so the lists and state holders stay shared with the caller.
     */
    public PdpScaffoldContent(boolean isCompact, f1_2 pagerState, h3_2 listState, h3_2 sheetState, PdpViewModel viewModel, boolean isDarkTheme, Configuration configuration, List images, zh.b0_2 scope, f1_2 density, String title, List tags) {
        super(2);
        this.$isCompact = isCompact;
        this.$pagerState = pagerState;
        this.$listState = listState;
        this.$sheetState = sheetState;
        this.$viewModel = viewModel;
        this.$isDarkTheme = isDarkTheme;
        this.$configuration = configuration;
        this.$images = images;
        this.$scope = scope;
        this.$density = density;
        this.$title = title;
        this.$tags = tags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipping happens only when changed masked by 11 equals exactly 2 and the composer allows
        // skipping. For example, changed 2 or 6 skips because 6 & 11 = 2, while 3 or 10
        // recomposes.
        if ((((Number) changedArg).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // Each call that is not skipped builds a fresh PdpContent, passing the captured values
            // in the same order as this constructor.
            f0.y5_2.b(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, jf.j_2.w(composer, 1936060412, new PdpContent(this.$isCompact, this.$pagerState, this.$listState, this.$sheetState, this.$viewModel, this.$isDarkTheme, this.$configuration, this.$images, this.$scope, this.$density, this.$title, this.$tags)), composer, 0, 12582912, 131071);
        }
        return Unit.INSTANCE;
    }
}
