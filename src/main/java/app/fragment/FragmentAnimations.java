package app.fragment;

/**
 * Animation resource ids for fragment transitions.
 */
public abstract class FragmentAnimations {
  /**
   * Fields are static but not final, so a write anywhere changes the id that every later reader
   * sees.
   */
  public static int
  /** Enter animation for a "close" transition */
  fragment_close_enter = 2130837507,
  /** Exit animation for a "close" transition */
  fragment_close_exit = 2130837508,
  /** Enter animation for a fade transition */
  fragment_fade_enter = 2130837509,
  /** Exit animation for a fade transition */
  fragment_fade_exit = 2130837510,
  /** Enter animation for an "open" transition */
  fragment_open_enter = 2130837511,
  /** Exit animation for an "open" transition */
  fragment_open_exit = 2130837512;
}
