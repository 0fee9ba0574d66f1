/*
 * Implements p5.i_2: each call to i builds a new ImageStateFlow over the painter's f field with
 * argument 1 and returns pi.d_2.G applied to it and the given continuation.
 */
package app.image;

import coil.compose.AsyncImagePainter;
import v3.ImageStateFlow;

public final class ImageSizeResolver implements p5.i_2 {
    public final AsyncImagePainter painter;

    public ImageSizeResolver(final AsyncImagePainter painter) {
        super();
        this.painter = painter;
    }

    @Override
    public final Object i(final d5.m_2 sizeContinuation) {
        final ImageStateFlow imageStateFlow = new ImageStateFlow(this.painter.f, 1);
        return pi.d_2.G(imageStateFlow, sizeContinuation);
    }
}
