/*
 * Re-exports three view tag ids from the androidx fragment library's R.id as public static ints in
 * this package.
 */
package app.fragment;

import androidx.fragment.R;

/**
 * View tag ids used on fragment-related views.
 */
public abstract class FragmentViewTags {
  public static int fragment_container_view_tag =
    R.id.fragment_container_view_tag;

  public static int special_effects_controller_view_tag =
    R.id.special_effects_controller_view_tag;

  public static int visible_removing_fragment_view_tag =
    R.id.visible_removing_fragment_view_tag;
}
