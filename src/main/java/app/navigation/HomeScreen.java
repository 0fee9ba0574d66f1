/*
 * Composable body for the home activity that lays out a scaffold from three composable lambdas
 * built over the fields it captures. One comes from the settings tracker and navigate callback,
 * one from the tracker, navController, view model and state, and the content lambda from
 * navController, activity, tracker, state and update state. All other scaffold slots get null,
 * zero or false.
 */
package app.navigation;

import androidx.navigation.c0_2;

import callbacks.SwitchCallback;

import com.brarorix.portal.presentation.ui.app.HomeActivity;
import com.brarorix.portal.presentation.ui.app.MainViewModel;

import app.fetch.UiLambda;

import composition.Composer;
import composition.ComposerImpl;
import composition.SnapshotMutableState;
import composition.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableLambdas;

import material.Scaffolds;

import app.settings2.AppSettings;

public final class HomeScreen extends Lambda implements Function2 {
    public final HomeActivity activity;
    public final AppSettings tracker;
    public final Function0 onNavigate;
    public final c0_2 navController;
    public final MainViewModel viewModel;
    public final State state;
    public final State updateState;

    public HomeScreen(AppSettings tracker, SwitchCallback navigateCallback, c0_2 navController, MainViewModel mainViewModel, SnapshotMutableState stateValue, HomeActivity activity, SnapshotMutableState updateStateValue) {
        // Arity 2: the lambda is invoked with a composer and an int of change flags.
        super(2);
        this.tracker = tracker;
        this.onNavigate = navigateCallback;
        this.navController = navController;
        this.viewModel = mainViewModel;
        this.state = stateValue;
        this.activity = activity;
        this.updateState = updateStateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skips recomposition when the flags masked with 11 equal 2 and the composer is skipping.
        // For flags 2, 2 & 11 = 2 and the group is skipped; for flags 3, 3 & 11 = 3 and the
        // scaffold is composed again.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Scaffolds.scaffold(null, null, ComposableLambdas.composableLambda(composer, -1372686318, new UiLambda(this.tracker, 17, this.onNavigate)), ComposableLambdas.composableLambda(composer, 746364657, new ExtendedTimestampLambda(this.tracker, this.navController, this.viewModel, this.state, 0)), null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.composableLambda(composer, -376253447, new PlpScaffoldContent(this.navController, this.activity, this.tracker, this.state, this.updateState)), composer, 3456, 12582912, 131059);
        }
        return Unit.INSTANCE;
    }
}
