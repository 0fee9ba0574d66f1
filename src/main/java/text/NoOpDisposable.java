/*
 * A DisposableHandle whose dispose() does nothing, so disposing it has no effect.
 */
package text;

public final class NoOpDisposable implements composeruntime.DisposableHandle {
  @Override()
  public final void dispose() {}
}
