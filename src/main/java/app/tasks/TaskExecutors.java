/*
 * Holds two shared executors, each built with argument 1. CompletionRunnable uses
 * backgroundExecutor to attach forwarders to a continuation's returned task.
 */
package app.tasks;

import common.ModeExecutor;

import executors.SelectableExecutor;

public abstract class TaskExecutors {
    public static final SelectableExecutor directExecutor = new SelectableExecutor(1);
    public static final ModeExecutor backgroundExecutor = new ModeExecutor(1);
}
