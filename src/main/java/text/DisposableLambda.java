/*
 * Two callbacks on one SelectionController, chosen by branch. Branch 0 serves a DisposableEffect
 * and returns a TaggedDisposable with tag 3 that wraps the controller. Any other branch takes an
 * Offset argument and calls the controller's handleTap.
 */
package text;

public final class DisposableLambda extends jvminternal.LambdaBase implements functiontypes.Function1Ref {
  public DisposableLambda(selection.SelectionController controller, int branch) { super(1); this.branch = branch; this.controller = controller; }
  
  public final int branch;
  public final selection.SelectionController controller;
  
  @Override()
  public final Object invoke(Object arg) {
    // The branch is fixed at construction, and both bodies share the same controller.
    selection.SelectionController controller = this.controller;
    switch (this.branch) {
      case 0:
        {
          composeruntime.DisposableEffectScope effectScope = (composeruntime.DisposableEffectScope) arg;
          return new effects.TaggedDisposable(3, controller);
        }
      default:
        {
          long offset = ((geometry.Offset) arg).packedValue;
          controller.handleTap();
          return kotlincore.Unit.INSTANCE;
        }
    }
  }
}
