/*
 * Picks one of four screens for a navigation destination and composes it with the current
 * dark-theme flag and an observed string, according to the branch fixed at construction. The three
 * constructors store the navigation controller, settings, observed value and a target. The target
 * is the activity or, for branch 3, a second observable. The four-argument invoke unpacks the
 * generic arguments and hands off to the typed invoke, which switches on the branch. Branches 0 to
 * 2 first obtain a view model scoped to the activity, then call the screen function. The default
 * branch reads a recipe id from a back-stack entry held in the observable.
 */
package app.navigation;

import actions.SettingsAction;

import android.content.Context;
import android.os.BaseBundle;

import androidx.lifecycle.u0_2;
import androidx.navigation.c0_2;
import androidx.navigation.k_2;

import app.cache.singleton.ScreenFunctions;
import app.dispatch.PlatformLocals;
import app.extras.EmptyExtras;
import app.extras.ViewModelExtras;
import app.flow.AnimatedScope;
import app.measurement.core.CityDomainMapper;
import app.settings2.AppSettings;

import callbacks.Function4Ref;

import checks.ResultUtils;

import com.brarorix.portal.presentation.ui.app.HomeActivity;
import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

import composition.LocalKey;
import composition.ObservableValue;
import composition.UiComposer;
import composition.UiComposerImpl;

import factories.ViewModelFactories;

import lambdas.ClassReferences;
import lambdas.LambdaBase;

import results.VoidResult;

import viewmodels.ViewModelFactory;

public final class AppDestinationContent extends LambdaBase implements Function4Ref {
    /**
     * Selects the case in invoke: 0 bookmark screen, 1 saved-search screen, 2 PLP screen; any
     * other value reaches the default detail screen.
     */
    public final int branch;
    public final c0_2 navController;
    public final AppSettings uiState;
    public final ObservableValue valueState;
    /**
     * Holds a HomeActivity for branches 0 to 2 and an ObservableValue of String for the default
     * branch; each case casts it, so the wrong kind throws ClassCastException.
     */
    public final Object target;

    /**
     * Fixes branch 3, so invoke takes the default case: state must yield a k_2 entry or null, and
     * state2's value is cast to String.
     */
    public AppDestinationContent(c0_2 navController, AppSettings appSettings, ObservableValue state, ObservableValue state2) {
        super(4);
        this.branch = 3;
        this.navController = navController;
        this.uiState = appSettings;
        this.valueState = state;
        this.target = state2;
    }

    /**
     * The branch is taken as given. Only 0, 1 or 2 suit a HomeActivity target, because any other
     * value reaches the default case, which casts target to ObservableValue.
     */
    public AppDestinationContent(HomeActivity homeActivity, c0_2 navController, AppSettings appSettings, ObservableValue state, int branch) {
        super(4);
        this.branch = branch;
        this.target = homeActivity;
        this.navController = navController;
        this.uiState = appSettings;
        this.valueState = state;
    }

    /**
     * Same stored values as the constructor above but always branch 0; only the parameter order
     * tells the two apart, so swapping arguments picks a different constructor.
     */
    public AppDestinationContent(HomeActivity activity, AppSettings appSettings, c0_2 navController, ObservableValue state) {
        super(4);
        this.branch = 0;
        this.target = activity;
        this.uiState = appSettings;
        this.navController = navController;
        this.valueState = state;
    }

    /**
     * The cases share one pattern: check arguments, read the Context from the composer locals,
     * build a view-model factory from it and the back-stack entry, then pass the resolved model,
     * dark theme and the observed string to a screen function.
     */
    public final void invoke(AnimatedScope composable, k_2 backStackEntry, UiComposer composer) {
        int i = this.branch;
        Object obj = this.target;
        AppSettings settings = this.uiState;
        ObservableValue state = this.valueState;
        switch (i) {
            case 0: {
                ResultUtils.checkParameter(composable, "$this$composable");
                ResultUtils.checkParameter(backStackEntry, "it");
                LocalKey localContext = PlatformLocals.LOCAL_CONTEXT;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // composer is cast to UiComposerImpl, so any other UiComposer implementation
                // throws ClassCastException here.
                ViewModelFactory factory = ViewModelFactories.create((Context) composerImpl.current(localContext), backStackEntry);
                HomeActivity activity = (HomeActivity) obj;
                composerImpl.startGroup(1729797275);
                // The activity's own g() extras are used when it is an androidx.lifecycle.j_2;
                // otherwise EmptyExtras.INSTANCE is used.
                ViewModelExtras extras = activity instanceof androidx.lifecycle.j_2 ? activity.g() : EmptyExtras.INSTANCE;
                // The class reference, key string, factory and extras are passed to u0_2.K inside
                // the start/end group pair; the result is cast to BookmarkAdvertisementViewModel,
                // so class reference and cast must agree.
                androidx.lifecycle.y0_2 viewModel = u0_2.K(ClassReferences.FACTORY.classOf(BookmarkAdvertisementViewModel.class), activity,
                        "RecipeBookmarklViewModel", factory, extras, composerImpl);
                composerImpl.endGroup(false);
                BookmarkAdvertisementViewModel model = (BookmarkAdvertisementViewModel) viewModel;
                // The Boolean is unboxed, so a null darkTheme value would throw
                // NullPointerException.
                boolean darkTheme = (Boolean) settings.darkTheme.getValue();
                String value = (String) state.getValue();
                c0_2 controller = this.navController;
                // NavigateToRoute variant 0 is bound to this same controller, so route strings
                // raised by the screen navigate on it.
                CityDomainMapper.BookmarkAdvertisementScreen(controller, model, new NavigateToRoute(0, controller), darkTheme, value, composerImpl, 72);
                return;
            }
            case 1: {
                ResultUtils.checkParameter(composable, "$this$composable");
                ResultUtils.checkParameter(backStackEntry, "it");
                LocalKey localContext = PlatformLocals.LOCAL_CONTEXT;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                ViewModelFactory factory = ViewModelFactories.create((Context) composerImpl.current(localContext), backStackEntry);
                HomeActivity activity = (HomeActivity) obj;
                composerImpl.startGroup(1729797275);
                ViewModelExtras extras = activity instanceof androidx.lifecycle.j_2 ? activity.g() : EmptyExtras.INSTANCE;
                androidx.lifecycle.y0_2 viewModel = u0_2.K(ClassReferences.FACTORY.classOf(SavedSearchViewModel.class), activity,
                        "SavedSearchViewModel", factory, extras, composerImpl);
                composerImpl.endGroup(false);
                SavedSearchViewModel model = (SavedSearchViewModel) viewModel;
                // Same steps as case 0 with SavedSearchViewModel and its key; the screen gets the
                // controller directly and no separate navigate callback.
                ScreenFunctions.SavedSearchScreen(this.navController, model, (Boolean) settings.darkTheme.getValue(), (String) state.getValue(), composerImpl, 72);
                return;
            }
            case 2: {
                ResultUtils.checkParameter(composable, "$this$composable");
                ResultUtils.checkParameter(backStackEntry, "backStackEntry");
                BaseBundle c2 = backStackEntry.c();
                if (c2 != null) {
                    c2.getString("action");
                }
                BaseBundle c3 = backStackEntry.c();
                if (c3 != null) {
                    c3.getInt("id");
                }
                BaseBundle c4 = backStackEntry.c();
                if (c4 != null) {
                    c4.getInt("index");
                }
                // Case 2 needs "backStackEntry" to be non-null like the others; a null bundle from
                // c() is tolerated by each guarded read above.
                LocalKey localContext = PlatformLocals.LOCAL_CONTEXT;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                ViewModelFactory factory = ViewModelFactories.create((Context) composerImpl.current(localContext), backStackEntry);
                HomeActivity activity = (HomeActivity) obj;
                composerImpl.startGroup(1729797275);
                ViewModelExtras extras = activity instanceof androidx.lifecycle.j_2 ? activity.g() : EmptyExtras.INSTANCE;
                androidx.lifecycle.y0_2 viewModel = u0_2.K(ClassReferences.FACTORY.classOf(PlpViewModel.class), activity,
                        "RecipeDetailViewModel", factory, extras, composerImpl);
                composerImpl.endGroup(false);
                PlpViewModel model = (PlpViewModel) viewModel;
                c0_2 controller = this.navController;
                // Variant 1 of NavigateToRoute is passed to the PLP screen, alongside the
                // controller itself.
                NavigateToRoute navigate = new NavigateToRoute(1, controller);
                boolean darkTheme = (Boolean) settings.darkTheme.getValue();
                // The action wraps the same settings object, with code 4, so the screen can act on
                // app settings.
                SettingsAction action = new SettingsAction(4, settings);
                String value = (String) state.getValue();
                CityDomainMapper.PlpScreen(this.navController, model, navigate, darkTheme, action, value, composerImpl, 72);
                return;
            }
            default: {
                ResultUtils.checkParameter(composable, "$this$composable");
                ResultUtils.checkParameter(backStackEntry, "it");
                c0_2 controller = this.navController;
                // In this branch valueState holds a back-stack entry (or null), not a String as in
                // the other cases.
                k_2 entry = (k_2) state.getValue();
                BaseBundle bundle;
                Integer recipeId;
                // The id is null when the entry or its bundle is null; if the bundle exists but
                // lacks "recipeId", BaseBundle.getInt returns 0, so the screen gets 0 rather than
                // null.
                if (entry != null && (bundle = entry.c()) != null) {
                    recipeId = bundle.getInt("recipeId");
                } else {
                    recipeId = null;
                }
                // The composer is passed uncast, and the observable held in target supplies the
                // string.
                CityDomainMapper.DetailScreen(controller, null, recipeId, (Boolean) settings.darkTheme.getValue(), new SettingsAction(3, settings),
                        (String) ((ObservableValue) obj).getValue(), composer, 8, 2);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedScope composable = (AnimatedScope) obj;
        k_2 backStackEntry = (k_2) obj2;
        UiComposer composer = (UiComposer) obj3;
        ((Number) obj4).intValue();
        invoke(composable, backStackEntry, composer);
        return VoidResult.INSTANCE;
    }
}
