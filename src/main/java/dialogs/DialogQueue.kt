/*
 * The class itself only ever appends; it has no method that removes a message.
 */
package dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.LinkedList
import java.util.Queue

/** One message the screen shows in a dialog. */
data class DialogMessage(val title: String, val description: String)

/**
 * The messages a screen still has to show, oldest first. The screen reads [queue] (a Compose
 * state, so it redraws when a message is added); the view models add errors with
 * [appendErrorMessage]. Callers import it as yc.DialogQueue and plpstate.DialogQueue too.
 */
class DialogQueue {

    /**
     * The queue starts as an empty LinkedList. The state compares values by equality, so assigning
     * an equal queue would not trigger a redraw.
     */
    val queue: MutableState<Queue<DialogMessage>> = mutableStateOf(LinkedList())

    fun appendErrorMessage(title: String, description: String) {
        // A new queue object, so the state sees a change.
        val messages = LinkedList(queue.value)
        // The new message goes to the tail, behind every message still waiting.
        messages.add(DialogMessage(title, description))
        queue.value = messages
    }
}
