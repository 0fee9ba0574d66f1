/*
 * Works activity screens without a display. settle advances the main looper and forces Compose
 * layout. lines turns Android views and Compose semantics into one text line each. click and type
 * find a node or view by part of its text, act on it and then settle. awaitUntil repeats settle
 * until a condition holds, for results made on other threads. Tests match on the line formats
 * ([field], [button], [x] and [ ]), so changing a format changes what every test expects.
 */
package com.brarorix.start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Reads and works what an activity shows, for the start command and the tests: Android views
 * (texts, fields, buttons) and Compose screens (through their semantics tree).
 */
object Screen {
    /**
     * Lets posted work and Compose recompositions run. The host draws nothing, and Compose lays
     * out new content in its draw pass, so each round also measures and lays out every Compose
     * root of the open windows.
     */
    @JvmStatic
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun settle(rounds: Int = 6) {
        // With the choreographer paused, frame callbacks run only as idleFor moves the looper
        // clock, in 16 ms steps.
        ShadowChoreographer.setPaused(true)
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            val windows = WindowManagerGlobal.getInstance()
            // Windows are looked up again each round, so a dialog or popup opened in an earlier
            // round is laid out too.
            windows.viewRootNames.forEach { name -> composeRoots(windows.getRootView(name)).forEach { it.measureAndLayoutForTest() } }
        }
    }

    /** One line per text, field or button the activity shows, in screen order. */
    @JvmStatic
    fun lines(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        walk(activity.window.decorView, out)
        return out
    }

    @JvmStatic
    fun texts(activity: Activity): String = lines(activity).joinToString("\n")

    private fun walk(view: View, out: MutableList<String>) {
        // An invisible view hides its whole subtree, so nothing under it is listed.
        if (view.visibility != View.VISIBLE) return
        // A Compose root's semantics tree covers its content, so the Android children under it are
        // not walked.
        if (view is ViewRootForTest) {
            semantics(view.semanticsOwner.rootSemanticsNode, out)
            return
        }
        // Subclasses come first because EditText and Button are TextViews and CompoundButton is a
        // Button. A later case would never be reached.
        when (view) {
            is EditText -> out += "[field] ${view.text.ifEmpty { view.hint ?: "" }}"
            is CompoundButton -> out += "[${if (view.isChecked) "x" else " "}] ${view.text}"
            is Button -> out += "[button] ${view.text}"
            is TextView -> if (view.text.isNotEmpty()) out += view.text.toString()
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), out)
    }

    private fun semantics(node: SemanticsNode, out: MutableList<String>) {
        val config = node.config
        val text = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val edit = config.getOrNull(SemanticsProperties.EditableText)?.text
        // A field takes precedence, then a clickable node with text, so a clickable "Contact (3)"
        // gives "[button] Contact (3)" and a plain text gives only its text.
        when {
            edit != null -> out += "[field] ${edit.ifEmpty { text ?: "" }}"
            config.getOrNull(SemanticsActions.OnClick) != null && text != null -> out += "[button] $text"
            text != null -> out += text
        }
        node.children.forEach { semantics(it, out) }
    }

    private fun composeRoots(activity: Activity): List<ViewRootForTest> = composeRoots(activity.window.decorView)

    private fun composeRoots(view: View?): List<ViewRootForTest> {
        val roots = mutableListOf<ViewRootForTest>()
        fun find(v: View) {
            // The search stops at a Compose root and never looks inside it.
            if (v is ViewRootForTest) roots += v
            else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        // getRootView can give null, and then the list is empty.
        view?.let { find(it) }
        return roots
    }

    /** Every node of the activity's Compose screens (their merged semantics trees), parents first. */
    @JvmStatic
    fun nodes(activity: Activity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        // Parents come before their children, so the matchers in click and type take the outermost
        // matching node.
        fun add(n: SemanticsNode) { all += n; n.children.forEach { add(it) } }
        composeRoots(activity).forEach { add(it.semanticsOwner.rootSemanticsNode) }
        return all
    }

    /**
     * Settles the screen until [done] holds (calls run on their own threads), at most [millis];
     * returns whether it came to hold. `awaitUntil(1000) { false }` just lets a second pass.
     */
    @JvmStatic
    @JvmOverloads
    fun awaitUntil(millis: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        // The condition is checked once before any settling, so a condition that already holds
        // returns at once.
        var reached = done()
        while (!reached && System.currentTimeMillis() < end) {
            settle(1)
            // The sleep lets work on other threads go on between rounds. Each round takes at least
            // 10 ms, so a wait of 5000 ms runs fewer than 500 rounds.
            Thread.sleep(10)
            reached = done()
        }
        return reached
    }

    /**
     * Text and content description are joined with no separator, so the text "Save" with the
     * description "icon" gives "Saveicon".
     */
    private fun SemanticsNode.label(): String =
        (config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") +
            (config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: "")

    /** Clicks the Compose node (a button holds its text) or Android view whose text contains [text]. */
    @JvmStatic
    fun click(activity: Activity, text: String) {
        // This is a substring match on the first clickable node, so "Contact (" clicks the first
        // listing's contact button.
        val node = nodes(activity).firstOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.label().contains(text)
        }
        if (node != null) {
            // A click action without a lambda does nothing, but the screen is still settled.
            node.config[SemanticsActions.OnClick].action?.invoke()
        } else {
            val view = findView(activity.window.decorView) { it is TextView && it.text.contains(text) }
                ?: error("nothing to click with \"$text\" on:\n${texts(activity)}")
            view.performClick()
        }
        settle()
    }

    /** Types [value] into the Compose text field whose label or text contains [label]. */
    @JvmStatic
    fun type(activity: Activity, label: String, value: String) {
        val node = nodes(activity).firstOrNull {
            it.config.getOrNull(SemanticsActions.SetText) != null &&
                (it.label().contains(label) || it.config.getOrNull(SemanticsProperties.EditableText)?.text?.contains(label) == true)
        } ?: error("no field \"$label\" on:\n${texts(activity)}")
        // The field is clicked first, as a tap would, for fields that take clicks.
        node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
        // SetText replaces the field's whole text; it does not append.
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        settle()
    }

    @JvmStatic
    fun findView(view: View, test: (View) -> Boolean): View? {
        // A visible matching parent wins over its children. An invisible view is never matched
        // itself, but its children are still searched.
        if (view.visibility == View.VISIBLE && test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
