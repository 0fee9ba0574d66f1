/*
 * Suspension frame for ImageRepository.update. It holds the repository, an int field, a label and
 * the last resumed result. On resumption it stores the result, marks the label and calls update
 * again on the same repository.
 */
package app.picker;

import coroutines.Continuation;

import pipeline.PipelineComponents;

import pipeline.PipelineListener;

import request.Request;

import request.RequestOptions;

import suspending.ContinuationFrame;

public final class UpdateContinuation extends ContinuationFrame {
    public ImageRepository L$0;
    public PipelineComponents L$1;
    public Request L$2;
    public Object L$3;
    public RequestOptions L$4;
    public PipelineListener L$5;
    public int I$0;

    public Object result;

    public final ImageRepository repository;

    public int label;

    public UpdateContinuation(ImageRepository repository, Continuation p1) {
        super(p1);

        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;

        // the sign bit marks a resumed call
        label |= 0x80000000;

        // Called as an instance method on the stored repository, with five null arguments and this
        // frame last.
        return repository.update(null, null, null, null, null, this);
    }

}
