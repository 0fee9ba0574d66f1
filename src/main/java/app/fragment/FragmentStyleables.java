package app.fragment;

/**
 * Styleable attribute arrays and their indices for the
 * {@code fragment} and {@code FragmentContainerView} tags.
 */
public abstract class FragmentStyleables {
  /** Index of the name attribute in {@link #Fragment}. */
  public static int Fragment_android_name = 0;
  /** Index of the id attribute in {@link #Fragment}. */
  public static int Fragment_android_id = 1;
  /** Index of the tag attribute in {@link #Fragment}. */
  public static int Fragment_android_tag = 2;

  /**
   * Each index constant above must equal its attribute's position in this array, so reorder both
   * together.
   */
  public static int[] Fragment = new int[] {
    android.R.attr.name,
    android.R.attr.id,
    android.R.attr.tag
  };

  /** Index of the name attribute in {@link #FragmentContainerView}. */
  public static int FragmentContainerView_android_name = 0;
  /** Index of the tag attribute in {@link #FragmentContainerView}. */
  public static int FragmentContainerView_android_tag = 1;

  /**
   * This array has no id entry, so tag sits at index 1 here, not 2.
   */
  public static int[] FragmentContainerView = new int[] {
    android.R.attr.name,
    android.R.attr.tag
  };
}
