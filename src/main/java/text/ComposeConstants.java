/*
 * Shared constants: a 2 dp cursor stroke width and an endlessly repeating keyframes animation
 * spec.
 */
package text;

public abstract class ComposeConstants {
  public static final float spacingDp = 2F;
  
  public static final animation.InfiniteRepeatableSpec defaultTextStyle = animation.AnimationSpecs.infiniteRepeatable(animation.AnimationSpecs.keyframes(AnimationLambdas.keyframesConfig));
}
