/*
 * Five one-argument callbacks selected by branch, each casting up to five untyped captured values
 * to what that branch expects. Branch 0 draws a text cursor line over the content. Branch 1 adds a
 * popup to the window manager for a DisposableEffect. Branch 2 passes a navigation entry, together
 * with the entries consumed up to it, to the captured q_2. Branch 3 builds a content transform
 * between navigation entries while tracking their z-order, and any other branch registers the
 * app's routes on a navigation graph builder.
 */
package text;

import android.os.Bundle;
import android.view.WindowManager;

import app.navigation.AppDestinationContent;
import app.navigation.NavGraphLambda;
import appnav.ScreenDestinationContent;
import com.brarorix.portal.presentation.ui.app.HomeActivity;

import java.util.List;
import java.util.Map;

import composeruntime.State;
import app.settings2.AppSettings;

public final class ScreenLambda
extends jvminternal.LambdaBase
implements functiontypes.Function1Ref
{
  /**
   * Selects the body in invoke. Any value other than 0 to 3 runs the route registration.
   */
  public final int branch;
  
  /**
   * Each captured value's meaning depends on the branch, so callers must pass values in the order
   * that branch casts them.
   */
  public final Object captured1;
  public final Object captured2;
  public final Object captured3;
  public final Object captured4;
  public final Object captured5;
  
  public ScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, int branch)
  {
    super(1);
    this.branch = branch;
    this.captured1 = first;
    this.captured2 = second;
    this.captured3 = third;
    this.captured4 = fourth;
    this.captured5 = fifth;
  }
  
  @Override
  public final Object invoke(Object arg)
  {
    kotlincore.Unit unit = kotlincore.Unit.INSTANCE;
    int which = this.branch;
    // Starts at 0. Only branch 3 changes it, when a stored z index exists or the navigation
    // direction shifts it.
    float zIndex = 0.0F;
    switch (which) {
    case 0:
      {
        // Draws the text cursor on top of the content.
        uinode.LayoutNodeDrawScope drawScope = (uinode.LayoutNodeDrawScope) (drawing.DrawScope) arg;
        // Content is drawn first so that the cursor line lands on top.
        drawScope.drawContent();
        // The animated value is clamped to 0..1 and used as the line's alpha. At 0, nothing more
        // is drawn.
        float alpha = utils.UtilsKt.coerceIn(((Number) ((animation.Animatable) this.captured1).getValue()).floatValue(), 0.0F, 1.0F);
        if (alpha != 0.0F) {
          textinput.OffsetMapping offsetMapping = (textinput.OffsetMapping) this.captured2;
          long selectionRange = ((textinput.TextFieldValue) this.captured3).selection;
          int rangeMarker = textlayout.TextRange.initMarker;
          // The high 32 bits of the packed selection are its start, mapped from an original text
          // offset to a transformed one.
          int transformedOffset = offsetMapping.originalToTransformed((int) (selectionRange >> 32));
          TextLayoutResultProxy layoutProxy = ((TextFieldState) this.captured4).getLayoutResult();
          textlayout.TextLayoutResult layoutResult;
          geometry.Rect cursorRect;
          // Without a layout result, the cursor uses an empty rectangle at the origin, which gives
          // a zero-length line.
          if (layoutProxy != null && (layoutResult = layoutProxy.value) != null) {
            cursorRect = layoutResult.getCursorRect(transformedOffset);
          } else {
            cursorRect = new geometry.Rect(0.0F, 0.0F, 0.0F, 0.0F);
          }
          // The 2 dp constant, converted to pixels, is the cursor stroke width.
          float cursorWidth = drawScope.toPx(ComposeConstants.spacingDp);
          float halfWidth = cursorWidth / 2;
          // Centers the stroke on the cursor's left edge but clamps it inside the canvas. With a
          // width of 100 px and a 4 px stroke, a left of 99 gives 101, which is clamped down to
          // 98; a left of -5 gives -3, which is raised to 2. The lower bound is applied last, so
          // it wins on a canvas narrower than the stroke.
          float cursorX = utils.UtilsKt.coerceAtLeast(utils.UtilsKt.coerceAtMost(cursorRect.left + halfWidth, geometry.Size.getWidth(drawScope.canvasDrawScope.getSize()) - halfWidth), halfWidth);
          // The line runs vertically from the cursor's top to its bottom at the clamped x.
          long start = utils.UtilsKt.packOffset(cursorX, cursorRect.top);
          long end = utils.UtilsKt.packOffset(cursorX, cursorRect.bottom);
          graphics.Brush brush = (graphics.Brush) this.captured5;
          int strokeCap = drawing.StrokeCapDefaults.defaultCap;
          drawing.DrawScopeDefaults.companion.getClass();
          drawScope.drawLine(brush, start, end, cursorWidth, 0, alpha, null, drawing.BlendModes.defaultBlendMode);
        }
        return unit;
      }
    case 1:
      {
        composeruntime.DisposableEffectScope effectScope = (composeruntime.DisposableEffectScope) arg;
        popup.PopupLayout popupLayout = (popup.PopupLayout) this.captured1;
        WindowManager.LayoutParams params = popupLayout.params;
        // Adds the popup view to the window with its current params, then applies the captured
        // callback, properties, string and layout direction. The TaggedDisposable with tag 8 wraps
        // the popup.
        popupLayout.windowManager.addView(popupLayout, params);
        popupLayout.updateParameters((functiontypes.Function0Ref) this.captured2, (popup.PopupProperties) this.captured3, (String) this.captured4, (uimetrics.LayoutDirection) this.captured5);
        return new effects.TaggedDisposable(8, popupLayout);
      }
    case 2:
      {
        androidx.navigation.k_2 entry = (androidx.navigation.k_2) arg;
        checks.KotlinChecks.checkNotNullParameter(entry, "entry");
        ((jvminternal.BooleanRef) this.captured1).element = true;
        List entries = (List) this.captured2;
        int entryIndex = entries.indexOf(entry);
        List subEntries;
        // Each call consumes the entries from the last recorded index through this one, then
        // advances the index. Example: for entries [A, B, C, D] with last index 1, entry C at 2
        // gives subList(1, 3) = [B, C] and stores 3. An entry not in the list yields an empty list
        // and leaves the index unchanged.
        if (entryIndex != -1) {
          jvminternal.IntRef lastIndex = (jvminternal.IntRef) this.captured3;
          int from = lastIndex.element;
          int to = entryIndex + 1;
          subEntries = entries.subList(from, to);
          lastIndex.element = to;
        } else {
          subEntries = collections.EmptyList.INSTANCE;
        }
        ((androidx.navigation.q_2) this.captured4).a(entry.b, (Bundle) this.captured5, entry, subEntries);
        return unit;
      }
    case 3:
      {
        // Picks the enter/exit transition and keeps the z-order of the entries.
        transitions.TransitionScope transitionScope = (transitions.TransitionScope) arg;
        List visibleEntries = (List) ((State) this.captured5).getValue();
        transitions.TransitionScopeImpl scope = (transitions.TransitionScopeImpl) transitionScope;
        transitions.ContentTransform transform;
        // Only an initial entry still among the visible entries gets the supplied enter and exit
        // transitions. Otherwise both are NONE and the z index is 0.
        if (visibleEntries.contains(scope.getInitialState())) {
          Map zIndices = (Map) this.captured1;
          // Z indices are keyed by each entry's f field. The first time an entry is seen, it is
          // stored with 0.
          Float storedIndex = (Float) zIndices.get(((androidx.navigation.k_2) scope.getInitialState()).f);
          if (storedIndex != null) {
            zIndex = storedIndex;
          } else {
            zIndices.put(((androidx.navigation.k_2) scope.getInitialState()).f, 0.0F);
          }
          // Moving to a different entry shifts the z index by one: down when the navigator reports
          // a pop, up otherwise. Example: if the initial entry is stored at 2, a forward
          // navigation stores 3 for the target and a pop stores 1. The same f on both sides keeps
          // the value unchanged.
          if (!checks.KotlinChecks.areEqual(((androidx.navigation.k_2) scope.getTargetState()).f, ((androidx.navigation.k_2) scope.getInitialState()).f)) {
            if ((Boolean) ((navcompose.ComposeNavigator) this.captured2).isPop.getValue()) {
              zIndex -= 1.0F;
            } else {
              zIndex += 1.0F;
            }
          }
          Float targetIndex = zIndex;
          zIndices.put(((androidx.navigation.k_2) scope.getTargetState()).f, targetIndex);
          // The functions in captured3 and captured4 build the enter and exit transitions from
          // this scope.
          transform = new transitions.ContentTransform((transitions.EnterTransition) ((functiontypes.Function1Ref) this.captured3).invoke(scope), (transitions.ExitTransition) ((functiontypes.Function1Ref) this.captured4).invoke(scope), zIndex, 8);
        } else {
          transitions.EnterTransition enterNone = transitions.EnterTransition.NONE;
          transitions.ExitTransition exitNone = transitions.ExitTransition.NONE;
          transform = new transitions.ContentTransform(enterNone, exitNone, 0.0F, 12);
        }
        return transform;
      }
    default:
      {
        // Registers the app's navigation destinations.
        androidx.navigation.a0_2 graphBuilder = (androidx.navigation.a0_2) arg;
        checks.KotlinChecks.checkNotNullParameter(graphBuilder, "$this$NavHost");
        androidx.navigation.c0_2 navController;
        // captured1 is the nav controller, shared by the destinations' content. captured2 is the
        // activity, captured3 the app settings, captured4 a shared state, and captured5 a state
        // used only by the pdp route.
        navcontent.NavContentLambda splashContent = new navcontent.NavContentLambda(2, navController = (androidx.navigation.c0_2) this.captured1);
        navbuilder.NavGraphBuilders.composable(graphBuilder, "splash", null, new composables.ComposableLambda(splashContent, true, -935539365), 126);
        // Each route's argument list uses the same names as its route placeholders, and each
        // argument takes its configuration from NavGraphLambda.
        List list = checks.KotlinChecks.listOf(new androidx.navigation.f_2[] { navbuilder.NavGraphBuilders.navArgument("action", NavGraphLambda.plpActionArgument), navbuilder.NavGraphBuilders.navArgument("id", NavGraphLambda.plpIdArgument), navbuilder.NavGraphBuilders.navArgument("index", NavGraphLambda.plpIndexArgument) });
        HomeActivity activity;
        AppSettings appSettings;
        State sharedState;
        AppDestinationContent plpContent = new AppDestinationContent(activity = (HomeActivity) this.captured2, navController, appSettings = (AppSettings) this.captured3, sharedState = (State) this.captured4, 2);
        // Routes with arguments pass their list; routes without arguments pass null.
        navbuilder.NavGraphBuilders.composable(graphBuilder, "plp?action={action}&id={id}&index={index}", list, new composables.ComposableLambda(plpContent, true, 887949394), 124);
        List pdpArguments = checks.KotlinChecks.listOf(new androidx.navigation.f_2[] { navbuilder.NavGraphBuilders.navArgument("recipeId", NavGraphLambda.pdpRecipeIdArgument), navbuilder.NavGraphBuilders.navArgument("id", NavGraphLambda.pdpIdArgument), navbuilder.NavGraphBuilders.navArgument("index", NavGraphLambda.pdpIndexArgument), navbuilder.NavGraphBuilders.navArgument("action", NavGraphLambda.pdpActionArgument) });
        AppDestinationContent pdpContent = new AppDestinationContent(navController, appSettings, (State) this.captured5, sharedState);
        navbuilder.NavGraphBuilders.composable(graphBuilder, "pdp/{recipeId}?id={id}&index={index}&action={action}", pdpArguments, new composables.ComposableLambda(pdpContent, true, 990426387), 124);
        ScreenDestinationContent editProfileContent = new ScreenDestinationContent(navController, appSettings, sharedState);
        navbuilder.NavGraphBuilders.composable(graphBuilder, "editprofile", null, new composables.ComposableLambda(editProfileContent, true, 1092903380), 126);
        AppDestinationContent bookmarkedContent = new AppDestinationContent(activity, appSettings, navController, sharedState);
        navbuilder.NavGraphBuilders.composable(graphBuilder, "bookmarked", null, new composables.ComposableLambda(bookmarkedContent, true, 1195380373), 126);
        AppDestinationContent savedSearchContent = new AppDestinationContent(activity, navController, appSettings, sharedState, 1);
        navbuilder.NavGraphBuilders.composable(graphBuilder, "savedSearch", null, new composables.ComposableLambda(savedSearchContent, true, 1297857366), 126);
        List captchaArguments = checks.KotlinChecks.listOf(new androidx.navigation.f_2[] { navbuilder.NavGraphBuilders.navArgument("redirectRoute", NavGraphLambda.captchaRedirectRouteArgument), navbuilder.NavGraphBuilders.navArgument("action", NavGraphLambda.captchaActionArgument), navbuilder.NavGraphBuilders.navArgument("id", NavGraphLambda.captchaIdArgument), navbuilder.NavGraphBuilders.navArgument("index", NavGraphLambda.captchaIndexArgument) });
        ScreenDestinationContent captchaContent = new ScreenDestinationContent(activity, navController, appSettings);
        navbuilder.NavGraphBuilders.composable(graphBuilder, "captchaLogin?redirectRoute={redirectRoute}&action={action}&id={id}&index={index}", captchaArguments, new composables.ComposableLambda(captchaContent, true, 1400334359), 124);
        List otpArguments = checks.KotlinChecks.listOf(new androidx.navigation.f_2[] { navbuilder.NavGraphBuilders.navArgument("mobileNumber", NavGraphLambda.otpMobileNumberArgument), navbuilder.NavGraphBuilders.navArgument("redirectRoute", NavGraphLambda.otpRedirectRouteArgument), navbuilder.NavGraphBuilders.navArgument("action", NavGraphLambda.otpActionArgument), navbuilder.NavGraphBuilders.navArgument("id", NavGraphLambda.otpIdArgument), navbuilder.NavGraphBuilders.navArgument("index", NavGraphLambda.otpIndexArgument) });
        ScreenDestinationContent otpContent = new ScreenDestinationContent(activity, appSettings, navController);
        navbuilder.NavGraphBuilders.composable(graphBuilder, "otpLogin/{mobileNumber}?redirectRoute={redirectRoute}&action={action}&id={id}&index={index}", otpArguments, new composables.ComposableLambda(otpContent, true, 1502811352), 124);
        // Registration only mutates the builder, and the callback itself returns Unit.
        return unit;
      }
    }
  }
}
