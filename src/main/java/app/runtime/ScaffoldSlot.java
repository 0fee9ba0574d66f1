/*
 * Five constants, whose declaration order gives them ordinal values 0 to 4.
 */
package app.runtime;

public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
