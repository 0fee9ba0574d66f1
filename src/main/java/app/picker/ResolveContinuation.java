/*
 * Suspension frame for ImageRepository.resolve that keeps the repository, a label and the resumed
 * result.
 */
package app.picker;

import coroutines.Continuation;

import suspending.ContinuationFrame;

public final class ResolveContinuation extends ContinuationFrame {

    public ImageRepository L$0;
    public ImageStore L$1;
    public Object result;
    public final ImageRepository repository;

    public int label;

    public ResolveContinuation(ImageRepository repository, Continuation p1) {
        super(p1);

        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;

        // the sign bit marks a resumed call
        label |= 0x80000000;

        // Unlike load and page, resolve is called as an instance method on the stored repository,
        // with a null first argument.
        return repository.resolve(null, this);
    }

}
