package net.landarex.club.home.widget

/**
 * Floating read-aloud player window. Here only the placement the detail screens and the comment
 * editor hand it: where it first shows, and how far it must stay above an open comment editor.
 * (The window itself belongs to the read-aloud player.)
 */
object AudioPlayerWindow {
    /** Screen y the window first shows at: just below the article's author row. */
    var firstLaunchY = 0

    /** Height the window keeps clear above the comment editor while it is open; 0 when closed. */
    var keyboardOffset = 0
        private set

    /** The comment editor opened at editorHeight (restore false) or closed (restore true). */
    fun updateByKeybord(x: Int, editorHeight: Int, restore: Boolean) {
        keyboardOffset = if (restore) 0 else editorHeight
    }
}
