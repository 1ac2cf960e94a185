/*
 * Holds int constants that other code reads by name: public static final fields and nothing else,
 * with no methods or shared state. Every field is a compile-time constant, so javac copies its
 * value into each class that reads it. A changed value here only reaches callers that are
 * recompiled against it.
 */
package a.b.h.a;

/**
 * The class is final and declares no constructor, so the compiler supplies a public no-argument
 * one; an instance would carry no state, and callers only need the static fields.
 */
public final class Drawable {
    /**
     * Values rise by exactly one per field, in the same order as the names sort; keeping that run
     * means a field inserted mid-list pushes every later value up by one.
     */
    public static final int lb_action_bg = 2131165507;
    public static final int lb_action_bg_focused = 2131165508;
    public static final int lb_background = 2131165509;
    public static final int lb_card_foreground = 2131165510;
    public static final int lb_card_shadow_focused = 2131165511;
    public static final int lb_card_shadow_normal = 2131165512;
    public static final int lb_control_button_primary = 2131165513;
    public static final int lb_control_button_secondary = 2131165514;
    public static final int lb_headers_right_fading = 2131165515;
    public static final int lb_ic_actions_right_arrow = 2131165516;
    public static final int lb_ic_cc = 2131165517;
    public static final int lb_ic_fast_forward = 2131165518;
    public static final int lb_ic_fast_rewind = 2131165519;
    public static final int lb_ic_guidedactions_item_chevron = 2131165520;
    public static final int lb_ic_hq = 2131165521;
    public static final int lb_ic_in_app_search = 2131165522;
    public static final int lb_ic_loop = 2131165523;
    public static final int lb_ic_loop_one = 2131165524;
    public static final int lb_ic_more = 2131165525;
    public static final int lb_ic_nav_arrow = 2131165526;
    public static final int lb_ic_pause = 2131165527;
    public static final int lb_ic_pip = 2131165528;
    public static final int lb_ic_play = 2131165529;
    public static final int lb_ic_play_fit = 2131165530;
    public static final int lb_ic_playback_loop = 2131165531;
    public static final int lb_ic_replay = 2131165532;
    public static final int lb_ic_sad_cloud = 2131165533;
    public static final int lb_ic_search_mic = 2131165534;
    public static final int lb_ic_search_mic_out = 2131165535;
    public static final int lb_ic_shuffle = 2131165536;
    public static final int lb_ic_skip_next = 2131165537;
    public static final int lb_ic_skip_previous = 2131165538;
    public static final int lb_ic_stop = 2131165539;
    public static final int lb_ic_thumb_down = 2131165540;
    public static final int lb_ic_thumb_down_outline = 2131165541;
    public static final int lb_ic_thumb_up = 2131165542;
    public static final int lb_ic_thumb_up_outline = 2131165543;
    public static final int lb_in_app_search_bg = 2131165544;
    public static final int lb_in_app_search_shadow_focused = 2131165545;
    public static final int lb_in_app_search_shadow_normal = 2131165546;
    public static final int lb_onboarding_start_button_background = 2131165547;
    public static final int lb_playback_now_playing_bar = 2131165548;
    public static final int lb_playback_progress_bar = 2131165549;
    public static final int lb_search_orb = 2131165550;
    public static final int lb_selectable_item_rounded_rect = 2131165551;
    public static final int lb_speech_orb = 2131165552;
    public static final int lb_text_dot_one = 2131165553;
    public static final int lb_text_dot_one_small = 2131165554;
    public static final int lb_text_dot_two = 2131165555;
    /**
     * This is the fiftieth and last field: 2131165507 plus 49 gives its value, so the class covers
     * fifty consecutive integers with no gaps.
     */
    public static final int lb_text_dot_two_small = 2131165556;
}
