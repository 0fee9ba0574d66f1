/*
 * Several one-argument callbacks share one class: the branch field, set at construction, picks
 * which body invoke runs, and target, captured1, captured2 and index hold what that body needs.
 * Branches 0 and 1 place a text field's content inside a horizontal or vertical scroller after
 * updating the scroller position from the cursor rectangle. Branch 2 attaches a layout listener to
 * a view for a DisposableEffect, and branch 3 records state reads during a derived state
 * calculation. Branch 4 runs a focus request inside a focus transaction, and any other branch
 * updates a PlpViewModel's selected item and launches an event coroutine.
 */
package text;

import android.view.View;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import app.runtime.AttachedLayoutListener;
import viewlisteners.LayoutChangeCallback;

import io.sentry.android.core.SentryLogcatAdapter;

public final class PlpLambda
extends jvminternal.LambdaBase
implements functiontypes.Function1Ref
{
  /**
   * Chooses the body in invoke. The second constructor fixes it at 5, which falls through to the
   * default selection branch.
   */
  public final int branch;
  /**
   * Its meaning depends on the branch. Layout branches pass it to scrollerPosition.update, branch
   * 2 to LayoutChangeCallback, branch 3 subtracts it from the nesting depth, branch 4 passes it to
   * a_2.w, and the default branch uses it as the item index.
   */
  public final int index;
  
  public final Object captured1;
  public final Object captured2;
  public final Object target;
  
  /**
   * The first and third constructors store the same fields and differ only in parameter order. The
   * branch passed in decides how the untyped fields are later cast, so the caller must match
   * values to that branch.
   */
  public PlpLambda(Object targetObject, Object second, int itemIndex, Object first, int branch)
  {
    super(1);
    this.branch = branch;
    this.target = targetObject;
    this.captured2 = second;
    this.index = itemIndex;
    this.captured1 = first;
  }
  
  /**
   * Used for the selection branch only: the view model goes in target, the scope in captured2 and
   * the string in captured1.
   */
  public PlpLambda(PlpViewModel viewModel, int itemIndex, utils.CoroutineScope scope, String value)
  {
    super(1);
    this.branch = 5;
    this.target = viewModel;
    this.index = itemIndex;
    this.captured2 = scope;
    this.captured1 = value;
  }
  
  public PlpLambda(Object targetObject, Object second, Object first, int itemIndex, int branch)
  {
    super(1);
    this.branch = branch;
    this.target = targetObject;
    this.captured2 = second;
    this.captured1 = first;
    this.index = itemIndex;
  }
  
  /**
   * Handles branches 0 and 1 of invoke. Branch 0 lays out horizontally and every other value
   * vertically, so branch 1 takes the vertical path. Both read the current text layout from the
   * provider, compute the cursor rectangle, update the scroller position, then place the content
   * shifted back by the scroll offset.
   */
  public final void layoutItem(layout.PlacementScope placementScope)
  {
    switch (this.branch)
    {
    case 0:
      {
        layout.MeasureScope measureScope = (layout.MeasureScope) this.target;
        HorizontalScrollLayoutModifier layoutModifier = (HorizontalScrollLayoutModifier) this.captured2;
        int cursorOffset = layoutModifier.cursorOffset;
        textinput.TransformedText transformedText = layoutModifier.transformedText;
        TextLayoutResultProxy layoutProxy = (TextLayoutResultProxy) layoutModifier.textLayoutResultProvider.invoke();
        // A null proxy leaves layoutResult null, and it is still passed on to
        // cursorRectInScroller.
        textlayout.TextLayoutResult layoutResult = layoutProxy != null ? layoutProxy.value : null;
        // Right-to-left direction is only taken into account here; the vertical path always passes
        // false.
        boolean rtl = measureScope.getLayoutDirection() == uimetrics.LayoutDirection.Rtl;
        layout.Placeable placeable = (layout.Placeable) this.captured1;
        geometry.Rect cursorRect = jvminternal.StateFactory.cursorRectInScroller(measureScope, cursorOffset, transformedText, layoutResult, rtl, placeable.width);
        gestures.Orientation orientation = gestures.Orientation.Horizontal;
        int width = placeable.width;
        TextFieldScrollerPosition scrollerPosition = layoutModifier.scrollerPosition;
        // The scroller is updated before placement so that the offset read on the next line
        // reflects this cursor rectangle and the placeable's width.
        scrollerPosition.update(orientation, cursorRect, this.index, width);
        // Content is moved left by the rounded scroll offset. For example, an offset of 12.6
        // places it at x = -13, y = 0.
        layout.PlacementScope.placeRelative(placementScope, placeable, mathutil.MathHelpers.roundToInt(-scrollerPosition.offsetState.getFloatValue()), 0);
        return;
      }
    default:
      {
        layout.MeasureScope measureScope = (layout.MeasureScope) this.target;
        VerticalScrollLayoutModifier layoutModifier = (VerticalScrollLayoutModifier) this.captured2;
        int cursorOffset = layoutModifier.cursorOffset;
        textinput.TransformedText transformedText = layoutModifier.transformedText;
        TextLayoutResultProxy layoutProxy = (TextLayoutResultProxy) layoutModifier.textLayoutResultProvider.invoke();
        textlayout.TextLayoutResult layoutResult = layoutProxy != null ? layoutProxy.value : null;
        layout.Placeable placeable = (layout.Placeable) this.captured1;
        // The cursor rectangle still uses the placeable's width, while the scroller below is given
        // its height.
        geometry.Rect cursorRect = jvminternal.StateFactory.cursorRectInScroller(measureScope, cursorOffset, transformedText, layoutResult, false, placeable.width);
        gestures.Orientation orientation = gestures.Orientation.Vertical;
        int height = placeable.height;
        TextFieldScrollerPosition scrollerPosition = layoutModifier.scrollerPosition;
        scrollerPosition.update(orientation, cursorRect, this.index, height);
        // Content is moved up by the rounded scroll offset, and x stays 0.
        layout.PlacementScope.placeRelative(placementScope, placeable, 0, mathutil.MathHelpers.roundToInt(-scrollerPosition.offsetState.getFloatValue()));
        return;
      }
    }
  }
  
  @Override
  public final Object invoke(Object arg)
  {
    kotlincore.Unit unit = kotlincore.Unit.INSTANCE;
    // Set only by the ancestor search in branch 4.
    uimodifier.ModifierNode found = null;
    switch (this.branch)
    {
    case 0:
      layoutItem((layout.PlacementScope) arg);
      return unit;
    case 1:
      layoutItem((layout.PlacementScope) arg);
      return unit;
    case 2:
      {
        // Builds a listener around the target view, with a callback given the owner view, index
        // and mutable state. The returned TaggedDisposable with tag 4 wraps that listener.
        composeruntime.DisposableEffectScope effectScope = (composeruntime.DisposableEffectScope) arg;
        View view;
        AttachedLayoutListener listener = new AttachedLayoutListener(view = (View) this.target, new LayoutChangeCallback(view, (uinode.OwnerView) this.captured2, this.index, (composeruntime.MutableStateRef) this.captured1));
        return new effects.TaggedDisposable(4, listener);
      }
    case 3:
      // A read of the derived state itself during its own calculation is rejected with an
      // exception.
      if (arg == (composeruntime.DerivedState) this.target) {
        throw new IllegalStateException("A derived state calculation cannot read itself".toString());
      }
      if (arg instanceof snapshots.StateObject) {
        // For each state object read, this records the smallest nesting level seen: the current
        // depth minus index, or the stored value if that is lower. Example: depth 5, index 2 and a
        // stored level 1 give min(3, 1) = 1. With no stored entry, the same read gives 3.
        int nestedLevel = ((composables.DepthCounter) this.captured2).value;
        collectionmaps.ObjectIntMap readLevels = (collectionmaps.ObjectIntMap) this.captured1;
        int keyIndex = readLevels.findKeyIndex(arg);
        int level = Math.min(nestedLevel - this.index, keyIndex >= 0 ? readLevels.values[keyIndex] : Integer.MAX_VALUE);
        int insertIndex = readLevels.findInsertIndex(arg);
        // A negative insert index is turned into a slot index with bitwise NOT; for example, -3
        // becomes 2.
        if (insertIndex < 0) {
          insertIndex ^= 0xffffffff;
        }
        // Key and value are written to the same slot so they stay paired.
        readLevels.keys[insertIndex] = arg;
        readLevels.values[insertIndex] = level;
      }
      return unit;
    case 4:
      {
        focus.FocusTargetNode focusTarget = (focus.FocusTargetNode) arg;
        // Requesting focus on the target itself returns false, with no search and no transaction.
        if (!checks.KotlinChecks.areEqual(focusTarget, (focus.FocusTargetNode) this.target)) {
          uimodifier.ModifierNode self = focusTarget.node;
          // The ancestor walk needs an attached node; otherwise it throws.
          if (!self.isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
          }
          uimodifier.ModifierNode current = self.parent;
          androidx.compose.ui.node.a_2 layoutNode = uinode.NodeUtils.requireLayoutNode(focusTarget);
          boolean result;
          // Looks for the nearest focus target among the ancestors.
          search: while (true) {
            result = true;
            if (layoutNode == null) {
              break;
            }
            // Only layout nodes whose aggregate child kind set has the 0x400 bit are scanned.
            // Others are skipped straight to the parent layout node.
            if ((layoutNode.y.head.aggregateChildKindSet & 0x400) != 0) {
              for (; current != null; current = current.parent) {
                if ((current.kindSet & 0x400) != 0) {
                  uimodifier.ModifierNode node = current;
                  vectors.MutableVector stack = null;
                  // Walks delegates depth-first. A node with exactly one matching delegate
                  // continues into it without the stack. Two or more matches push the pending node
                  // and each further matching delegate onto a lazily created stack, which pop
                  // drains.
                  while (node != null) {
                    if (node instanceof focus.FocusTargetNode) {
                      found = node;
                      break search;
                    }
                    if ((node.kindSet & 0x400) != 0 && node instanceof uinode.DelegatingNode) {
                      uimodifier.ModifierNode delegate = ((uinode.DelegatingNode) node).delegate;
                      int count = 0;
                      for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 0x400) != 0) {
                          if (++count == 1) {
                            node = delegate;
                          } else {
                            if (stack == null) {
                              stack = new vectors.MutableVector(new uimodifier.ModifierNode[16]);
                            }
                            if (node != null) {
                              stack.add(node);
                              node = null;
                            }
                            stack.add(delegate);
                          }
                        }
                      }
                      if (count == 1) {
                        continue;
                      }
                    }
                    node = uinode.NodeUtils.pop(stack);
                  }
                }
              }
            }
            // Moves to the parent layout node and resumes at the tail of its node chain. A null
            // parent ends the loop on the next pass.
            layoutNode = layoutNode.E();
            if (layoutNode != null) {
              uinode.NodeChain nodes = layoutNode.y;
              if (nodes != null) {
                current = nodes.tail;
                continue;
              }
            }
            current = null;
          }
          // Reaching the root without a focus target ancestor throws rather than returning false.
          if (found == null) {
            throw new IllegalStateException("Focus search landed at the root.".toString());
          }
          focus.FocusTransactionManager transactionManager = ((focus.FocusOwnerImpl) this.captured2).transactionManager;
          jvminternal.BooleanRef cancelled = (jvminternal.BooleanRef) this.captured1;
          // Any ongoing transaction is cancelled before a new one starts. The finally block
          // commits even if the destination call throws.
          try {
            if (transactionManager.ongoing) {
              focus.FocusTransactionManager.cancelTransaction(transactionManager);
            }
            transactionManager.ongoing = true;
            focus.CustomDestinationResult destinationResult = androidx.compose.ui.focus.a_2.w(focusTarget, this.index);
            // Redirected keeps result true. Cancelled and RedirectCancelled set the shared
            // cancelled flag and also return true. None returns whatever a_2.x reports for the
            // target.
            switch (destinationResult) {
              case Redirected:
                break;
              case Cancelled:
              case RedirectCancelled:
                cancelled.element = true;
                break;
              case None:
                result = androidx.compose.ui.focus.a_2.x(focusTarget);
                break;
              default:
                throw new androidx.datastore.preferences.protobuf.z1_2(0, 0);
            }
            return result;
          } finally {
            focus.FocusTransactionManager.commitTransaction(transactionManager);
          }
        }
        return Boolean.FALSE;
      }
    default:
      {
        // The argument is the selected index passed on to the coroutine. The view model, however,
        // is set to the index captured at construction.
        int selectedIndex = ((Number) arg).intValue();
        PlpViewModel viewModel = (PlpViewModel) this.target;
        viewModel.setItemSelectedIndex(this.index);
        String message = "itemSelectdIndex : " + viewModel.getItemSelectedIndex();
        checks.KotlinChecks.checkNotNullParameter(message, "msg");
        // Logs the view model's current index at error level with the tag CustomError, through
        // Sentry's logcat adapter.
        SentryLogcatAdapter.e("CustomError", message);
        // Launches PlpEventLambda in the captured coroutine scope with both indices, the view
        // model and the captured string.
        coroutines.DelayUtils.launch((utils.CoroutineScope) this.captured2, null, null, new plp.coroutines.PlpEventLambda(selectedIndex, this.index, viewModel, (String) this.captured1, null), 3);
        return unit;
      }
    }
  }
}
