/*
 * Suspension frame for ImageRepository.page. It holds the repository, an int field, a label and
 * the last resumed result. On resumption it stores the result, marks the label and calls page
 * again with itself.
 */
package app.picker;

import coroutines.Continuation;

import fetch.FetchSource;

import pipeline.PipelineComponents;

import pipeline.PipelineListener;

import request.Request;

import request.RequestOptions;

import suspending.ContinuationFrame;

public final class PagingContinuation extends ContinuationFrame {
    public ImageRepository L$0;
    public FetchSource L$1;
    public PipelineComponents L$2;
    public Request L$3;
    public Object L$4;
    public RequestOptions L$5;
    public PipelineListener L$6;
    public int I$0;

    public Object result;
    public final ImageRepository repository;

    public int label;

    public PagingContinuation(ImageRepository repository, Continuation p1) {
        super(p1);

        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;

        // the sign bit marks a resumed call
        label |= 0x80000000;

        // Calls the static page with six null arguments between the repository and this frame.
        return ImageRepository.page(repository, null, null, null, null, null, null, this);
    }
}
