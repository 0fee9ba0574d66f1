/*
 * Suspension frame for ImageRepository.load. It keeps the repository, a label and the last resumed
 * result, and on resumption it calls load again with itself as the continuation.
 */
package app.picker;

import common.ValueRef;

import coroutines.Continuation;

import request.Request;

import suspending.ContinuationFrame;

public final class LoadContinuation extends ContinuationFrame {

    public ImageRepository L$0;
    public Request L$1;
    public Object L$2;
    public Object L$3;
    public ValueRef L$4;
    public ValueRef L$5;
    public ValueRef L$6;
    public ValueRef L$7;

    public Object result;

    public final ImageRepository repository;

    public int label;

    public LoadContinuation(ImageRepository repository, Continuation p1) {
        super(p1);

        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;

        // the sign bit marks a resumed call
        label |= 0x80000000;

        // Every argument except the repository and this frame is passed as null. The frame always
        // goes in the last position.
        return ImageRepository.load(repository, null, null, null, null, this);
    }


}
