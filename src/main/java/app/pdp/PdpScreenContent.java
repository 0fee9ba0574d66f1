/*
 * Composable lambda that lays out the screen through ModalSheets.ModalSheetLayout, with a
 * PdpScaffoldContent in the content slot. On each composition that is not skipped, it reads the
 * DialogQueue's current queue value and passes it as a Queue. Its skip rule is the same as the one
 * in PdpScaffoldContent.
 */
package app.pdp;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel;

import dialogs.DialogQueue;

import app.runtime.a6_2;

import java.util.List;
import java.util.Queue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import l0.f1_2;
import l0.h3_2;
import sheets.ModalSheets;

public final class PdpScreenContent extends Lambda implements Function2 {
    public final boolean $isVisible;
    public final boolean $isInitial;
    public final a6_2 $bottomSheetState;
    /**
     * Only its queue value is read, once per composition that is not skipped.
     */
    public final DialogQueue $eventHolder;
    public final f1_2 $pagerState;
    public final h3_2 $listState;
    public final h3_2 $barState;
    public final PdpViewModel $viewModel;
    public final boolean $isDarkTheme;
    public final Configuration $configuration;
    public final List $images;
    public final zh.b0_2 $scope;
    public final f1_2 $density;
    public final String $title;
    public final List $tags;

    public PdpScreenContent(boolean isVisible, boolean isInitial, a6_2 bottomSheetState, DialogQueue eventHolder, f1_2 pagerState, f1_2 listState, f1_2 barState, PdpViewModel viewModel, boolean isDarkTheme, Configuration configuration, List images, zh.b0_2 scope, f1_2 density, String title, List tags) {
        super(2);
        this.$isVisible = isVisible;
        this.$isInitial = isInitial;
        this.$bottomSheetState = bottomSheetState;
        this.$eventHolder = eventHolder;
        this.$pagerState = pagerState;
        this.$listState = listState;
        this.$barState = barState;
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
        // Same skip test as PdpScaffoldContent: changed & 11 must equal 2 and the composer must be
        // skipping. For example, changed 2 skips and changed 3 recomposes.
        if ((((Number) changedArg).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // $isVisible goes in twice: as the layout's first argument and as PdpScaffoldContent's
            // isCompact. $barState fills the scaffold's sheetState slot, and the literal true is
            // the layout's second argument.
            ModalSheets.ModalSheetLayout(this.$isVisible, true, this.$isInitial, this.$bottomSheetState, (Queue) this.$eventHolder.queue.getValue(), jf.j_2.w(composer, -78057350, new PdpScaffoldContent(this.$isVisible, this.$pagerState, this.$listState, this.$barState, this.$viewModel, this.$isDarkTheme, this.$configuration, this.$images, this.$scope, this.$density, this.$title, this.$tags)), composer, 229424, 0);
        }
        return Unit.INSTANCE;
    }
}
