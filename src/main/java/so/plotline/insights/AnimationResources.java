/*
 * Holds integer resource ids for the library's animation resources, as constants that other code
 * passes wherever an anim resource id is expected, such as screen transitions.
 */
package so.plotline.insights;

/**
 * Resource ids of @anim resources.
 */
public final class AnimationResources {
  public static final int plotline_fade_in = 2130772025;

  public static final int plotline_fade_out = 2130772026;

  public static final int plotline_side_in_left_to_right = 2130772027;

  public static final int plotline_side_in_right_to_left = 2130772028;

  public static final int plotline_story_slide_in_bottom = 2130772029;

  public static final int plotline_story_slide_out_bottom = 2130772030;

  public static final int plotline_story_stay = 2130772031;
}
