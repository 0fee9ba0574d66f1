/*
 * Maps a result to a follow-up TaskImpl; returning null fails the chained task with
 * NullPointerException.
 */
package app.tasks;

public interface SuccessContinuation {
    TaskImpl then(Object obj);
}
