/*
 * Stand-in for ARCore-Location's LocationNodeRender (uk.co.appoly.arcorelocation.rendering, not
 * served): called with a marker's placed node on each frame.
 */
package uk.co.appoly.arcorelocation.rendering;

public interface LocationNodeRender {
    void render(LocationNode node);
}
