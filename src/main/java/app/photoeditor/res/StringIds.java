/*
 * Gives each text entry a named int, so callers pass a field instead of a bare number. The class
 * holds only these constants, with no methods and no mutable state. Fields are sorted by name in
 * character-code order, and their values also rise strictly from top to bottom, so no two fields
 * share a value and either order can be used to find an entry.
 */
package app.photoeditor.res;

/**
 * IDs of string resources.
 */
public final class StringIds {
    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * javac copies the number into every class that names the field, and the field can be used as
     * a switch case label. Changing a value here does not reach callers that are already compiled
     * until they are rebuilt. The abc_ block is consecutive: it runs from 2131689473 here to
     * 2131689499 at abc_toolbar_collapse_description, 26 steps across the 26 fields that follow.
     */
    public static final int abc_action_bar_home_description = 2131689473;
    public static final int abc_action_bar_up_description = 2131689474;
    public static final int abc_action_menu_overflow_description = 2131689475;
    public static final int abc_action_mode_done = 2131689476;
    /**
     * Sorting is by character code, and an underscore sorts before any letter. So
     * abc_activity_chooser_view_see_all comes before abc_activitychooserview_choose_application,
     * even though the two names share the letters up to "activity".
     */
    public static final int abc_activity_chooser_view_see_all = 2131689477;
    public static final int abc_activitychooserview_choose_application = 2131689478;
    public static final int abc_capital_off = 2131689479;
    public static final int abc_capital_on = 2131689480;
    public static final int abc_menu_alt_shortcut_label = 2131689481;
    public static final int abc_menu_ctrl_shortcut_label = 2131689482;
    public static final int abc_menu_delete_shortcut_label = 2131689483;
    public static final int abc_menu_enter_shortcut_label = 2131689484;
    public static final int abc_menu_function_shortcut_label = 2131689485;
    public static final int abc_menu_meta_shortcut_label = 2131689486;
    public static final int abc_menu_shift_shortcut_label = 2131689487;
    public static final int abc_menu_space_shortcut_label = 2131689488;
    public static final int abc_menu_sym_shortcut_label = 2131689489;
    public static final int abc_prepend_shortcut_label = 2131689490;
    public static final int abc_search_hint = 2131689491;
    public static final int abc_searchview_description_clear = 2131689492;
    public static final int abc_searchview_description_query = 2131689493;
    public static final int abc_searchview_description_search = 2131689494;
    public static final int abc_searchview_description_submit = 2131689495;
    public static final int abc_searchview_description_voice = 2131689496;
    public static final int abc_shareactionprovider_share_with = 2131689497;
    public static final int abc_shareactionprovider_share_with_application = 2131689498;
    public static final int abc_toolbar_collapse_description = 2131689499;
    /**
     * Values are not consecutive across the whole class. album_name_all is 2131689502, three above
     * the 2131689499 before it, and appbar_scrolling_view_behavior jumps another seven, to
     * 2131689509. One identifier can't be derived from another by adding an offset. Only fields
     * inside a consecutive run differ by exactly their distance in the list.
     */
    public static final int album_name_all = 2131689502;
    public static final int appbar_scrolling_view_behavior = 2131689509;
    public static final int bottom_sheet_behavior = 2131689510;
    /**
     * The button_ fields run consecutively from 2131689514 to 2131689521. Several come in pairs,
     * such as button_apply with button_apply_default and button_sure with button_sure_default. The
     * two members of a pair sit next to each other (2131689520 and 2131689521 for the sure pair)
     * but stay separate identifiers, so the caller picks one by field name.
     */
    public static final int button_apply = 2131689514;
    public static final int button_apply_default = 2131689515;
    public static final int button_back = 2131689516;
    public static final int button_ok = 2131689517;
    public static final int button_original = 2131689518;
    public static final int button_preview = 2131689519;
    public static final int button_sure = 2131689520;
    public static final int button_sure_default = 2131689521;
    /**
     * The character_counter_, chip_text and clear_text_end_icon_content_description fields form a
     * run of their own, 2131689523 to 2131689527. It starts two above button_sure_default rather
     * than one.
     */
    public static final int character_counter_content_description = 2131689523;
    public static final int character_counter_overflowed_content_description = 2131689524;
    public static final int character_counter_pattern = 2131689525;
    public static final int chip_text = 2131689526;
    public static final int clear_text_end_icon_content_description = 2131689527;
    /**
     * From empty_text at 2131689559 through fab_transformation_sheet_behavior at 2131689572, each
     * field is exactly one more than the field before it. The step from
     * clear_text_end_icon_content_description at 2131689527 to here is 32.
     */
    public static final int empty_text = 2131689559;
    public static final int error_file_type = 2131689560;
    public static final int error_icon_content_description = 2131689561;
    public static final int error_no_video_activity = 2131689562;
    /**
     * error_over_count and error_over_count_default follow the same adjacent-pair pattern as the
     * button_ pairs: 2131689563 and 2131689564, two distinct values picked by field name.
     */
    public static final int error_over_count = 2131689563;
    public static final int error_over_count_default = 2131689564;
    public static final int error_over_original_count = 2131689565;
    public static final int error_over_original_size = 2131689566;
    public static final int error_over_quality = 2131689567;
    public static final int error_type_conflict = 2131689568;
    public static final int error_under_quality = 2131689569;
    public static final int exposed_dropdown_menu_content_description = 2131689570;
    public static final int fab_transformation_scrim_behavior = 2131689571;
    public static final int fab_transformation_sheet_behavior = 2131689572;
    /**
     * From here, at 2131689576, the values climb by exactly one per field all the way to
     * label_filter_x_y_derivative at 2131689720. That is 144 steps across 144 following fields,
     * which makes this the longest consecutive stretch in the class.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131689576;
    public static final int icon_content_description = 2131689577;
    /**
     * The image_ fields occupy 2131689578 through 2131689603 inside that stretch. Sorting puts
     * image_brvah_load_end and image_brvah_load_failed ahead of image_brvah_loading, because the
     * underscore after "load" sorts before the letter "i".
     */
    public static final int image_all_photo = 2131689578;
    public static final int image_brvah_load_end = 2131689579;
    public static final int image_brvah_load_failed = 2131689580;
    public static final int image_brvah_loading = 2131689581;
    public static final int image_cancel = 2131689582;
    public static final int image_clip = 2131689583;
    public static final int image_dialog_common_exit_cancel = 2131689584;
    public static final int image_dialog_common_exit_exit = 2131689585;
    public static final int image_dialog_common_exit_msg = 2131689586;
    public static final int image_dialog_common_exit_title = 2131689587;
    public static final int image_done = 2131689588;
    public static final int image_doodle = 2131689589;
    public static final int image_emoji = 2131689590;
    public static final int image_enable_storage_permission = 2131689591;
    public static final int image_enable_storage_tips = 2131689592;
    public static final int image_filter = 2131689593;
    public static final int image_mosaic = 2131689594;
    public static final int image_mosaic_tip = 2131689595;
    public static final int image_no_permission = 2131689596;
    public static final int image_original = 2131689597;
    public static final int image_preview = 2131689598;
    public static final int image_reset = 2131689599;
    public static final int image_rotate = 2131689600;
    public static final int image_share = 2131689601;
    public static final int image_text = 2131689602;
    public static final int image_undo = 2131689603;
    public static final int item_view_role_description = 2131689604;
    public static final int just_now = 2131689605;
    /**
     * The label_filter_ block holds 115 fields, valued 2131689606 to 2131689720.
     * label_filter_3x3_convolution sorts first because a digit's character code is below any
     * letter's.
     */
    public static final int label_filter_3x3_convolution = 2131689606;
    public static final int label_filter_adaptive_threshold = 2131689607;
    public static final int label_filter_add_blend = 2131689608;
    public static final int label_filter_alpha_blend = 2131689609;
    public static final int label_filter_amatorka = 2131689610;
    public static final int label_filter_average_color = 2131689611;
    public static final int label_filter_average_luminance_threshold = 2131689612;
    public static final int label_filter_bilateral = 2131689613;
    public static final int label_filter_box_blur = 2131689614;
    public static final int label_filter_brightness = 2131689615;
    public static final int label_filter_bulge_distortion = 2131689616;
    public static final int label_filter_canny_edge_detection = 2131689617;
    public static final int label_filter_cga_colorspace = 2131689618;
    public static final int label_filter_chroma_key = 2131689619;
    public static final int label_filter_chroma_key_blend = 2131689620;
    public static final int label_filter_closing = 2131689621;
    public static final int label_filter_color_burn_blend = 2131689622;
    public static final int label_filter_color_dodge_blend = 2131689623;
    public static final int label_filter_color_invert = 2131689624;
    public static final int label_filter_color_packing = 2131689625;
    public static final int label_filter_contrast = 2131689626;
    public static final int label_filter_crop = 2131689627;
    public static final int label_filter_crosshair_generator = 2131689628;
    public static final int label_filter_crosshatch = 2131689629;
    public static final int label_filter_darken_blend = 2131689630;
    public static final int label_filter_difference_blend = 2131689631;
    public static final int label_filter_dilation = 2131689632;
    public static final int label_filter_dissolve_blend = 2131689633;
    public static final int label_filter_divide_blend = 2131689634;
    public static final int label_filter_emboss = 2131689635;
    public static final int label_filter_erosion = 2131689636;
    public static final int label_filter_exclusion_blend = 2131689637;
    public static final int label_filter_exposure = 2131689638;
    public static final int label_filter_false_color = 2131689639;
    public static final int label_filter_fast_blur = 2131689640;
    public static final int label_filter_gamma = 2131689641;
    public static final int label_filter_gaussian_blur = 2131689642;
    public static final int label_filter_glass_sphere = 2131689643;
    public static final int label_filter_grayscale = 2131689644;
    /**
     * The label_filter_group_ fields are ordinary constants inside the same sorted run. Nothing in
     * the class links them to the other label_filter_ fields, so the shared prefix is only a
     * naming convention.
     */
    public static final int label_filter_group_blend = 2131689645;
    public static final int label_filter_group_handle_color = 2131689646;
    public static final int label_filter_group_handle_image = 2131689647;
    public static final int label_filter_group_visual_effect = 2131689648;
    public static final int label_filter_halftone = 2131689649;
    public static final int label_filter_hard_light_blend = 2131689650;
    public static final int label_filter_harris_corner_detection = 2131689651;
    public static final int label_filter_haze = 2131689652;
    public static final int label_filter_high_pass = 2131689653;
    public static final int label_filter_highlight_shadow = 2131689654;
    public static final int label_filter_hough_transform_line_detector = 2131689655;
    public static final int label_filter_hue = 2131689656;
    public static final int label_filter_kuwahara = 2131689657;
    public static final int label_filter_lanczos_resampling = 2131689658;
    public static final int label_filter_levels = 2131689659;
    public static final int label_filter_lighten_blend = 2131689660;
    public static final int label_filter_line_generator = 2131689661;
    public static final int label_filter_local_binary_pattern = 2131689662;
    public static final int label_filter_lookup = 2131689663;
    public static final int label_filter_low_pass = 2131689664;
    public static final int label_filter_luminance_threshold = 2131689665;
    public static final int label_filter_luminosity = 2131689666;
    public static final int label_filter_mask = 2131689667;
    public static final int label_filter_median = 2131689668;
    public static final int label_filter_miss_etikate = 2131689669;
    public static final int label_filter_monochrome = 2131689670;
    public static final int label_filter_mosaic = 2131689671;
    public static final int label_filter_motion_detector = 2131689672;
    public static final int label_filter_multiply_blend = 2131689673;
    public static final int label_filter_noble_corner_detection = 2131689674;
    public static final int label_filter_non_maximum_suppression = 2131689675;
    public static final int label_filter_normal_blend = 2131689676;
    public static final int label_filter_opacity = 2131689677;
    public static final int label_filter_opening = 2131689678;
    public static final int label_filter_overlay_blend = 2131689679;
    public static final int label_filter_parallel_coordinate_line_transform = 2131689680;
    public static final int label_filter_perlin_noise = 2131689681;
    public static final int label_filter_pinch_distortion = 2131689682;
    public static final int label_filter_pixelation = 2131689683;
    public static final int label_filter_polar_pixellate = 2131689684;
    public static final int label_filter_polka_dot = 2131689685;
    public static final int label_filter_posterize = 2131689686;
    public static final int label_filter_prewitt_edge_detection = 2131689687;
    /**
     * label_filter_rgb sorts before label_filter_rgb_closing and the other rgb_ entries because
     * its name is a prefix of theirs. Its value, 2131689688, is one below
     * label_filter_rgb_closing.
     */
    public static final int label_filter_rgb = 2131689688;
    public static final int label_filter_rgb_closing = 2131689689;
    public static final int label_filter_rgb_dilation = 2131689690;
    public static final int label_filter_rgb_erosion = 2131689691;
    public static final int label_filter_rgb_opening = 2131689692;
    public static final int label_filter_saturation = 2131689693;
    public static final int label_filter_screen_blend = 2131689694;
    public static final int label_filter_sepia = 2131689695;
    public static final int label_filter_sharpen = 2131689696;
    public static final int label_filter_shi_tomasi_feature_detection = 2131689697;
    public static final int label_filter_sketch = 2131689698;
    public static final int label_filter_smooth_toon = 2131689699;
    public static final int label_filter_sobel_edge_detection = 2131689700;
    public static final int label_filter_soft_elegance = 2131689701;
    public static final int label_filter_soft_light_blend = 2131689702;
    public static final int label_filter_solid_color = 2131689703;
    public static final int label_filter_source_over_blend = 2131689704;
    public static final int label_filter_sphere_refraction = 2131689705;
    public static final int label_filter_srfc = 2131689706;
    public static final int label_filter_stretch_distortion = 2131689707;
    public static final int label_filter_subtract_blend = 2131689708;
    public static final int label_filter_swirl = 2131689709;
    public static final int label_filter_threshold_edge_detection = 2131689710;
    /**
     * label_filter_threshold_sketch comes before label_filter_thresholded_non_maximum_suppression
     * because the underscore after "threshold" sorts before the letter "e".
     */
    public static final int label_filter_threshold_sketch = 2131689711;
    public static final int label_filter_thresholded_non_maximum_suppression = 2131689712;
    public static final int label_filter_tilt_shift = 2131689713;
    public static final int label_filter_tone_curve = 2131689714;
    public static final int label_filter_toon = 2131689715;
    public static final int label_filter_transform = 2131689716;
    public static final int label_filter_unsharp_mask = 2131689717;
    public static final int label_filter_vignette = 2131689718;
    public static final int label_filter_white_balance = 2131689719;
    public static final int label_filter_x_y_derivative = 2131689720;
    /**
     * The material_slider_range_ pair is 2131689722 and 2131689723. mins_ago follows at
     * 2131689725, so each of these three sits outside the long run above.
     */
    public static final int material_slider_range_end = 2131689722;
    public static final int material_slider_range_start = 2131689723;
    public static final int mins_ago = 2131689725;
    /**
     * The mtrl_ fields form one consecutive run from 2131689729 here to 2131689763 at
     * mtrl_picker_toggle_to_year_selection, 34 steps across 34 following fields.
     */
    public static final int mtrl_badge_numberless_content_description = 2131689729;
    public static final int mtrl_chip_close_icon_content_description = 2131689730;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131689731;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131689732;
    /**
     * In sorted order, mtrl_picker_a11y_next_month comes before
     * mtrl_picker_announce_current_selection because the digit after "a" sorts before the letter
     * "n".
     */
    public static final int mtrl_picker_a11y_next_month = 2131689733;
    public static final int mtrl_picker_a11y_prev_month = 2131689734;
    public static final int mtrl_picker_announce_current_selection = 2131689735;
    public static final int mtrl_picker_cancel = 2131689736;
    public static final int mtrl_picker_confirm = 2131689737;
    public static final int mtrl_picker_date_header_selected = 2131689738;
    public static final int mtrl_picker_date_header_title = 2131689739;
    public static final int mtrl_picker_date_header_unselected = 2131689740;
    public static final int mtrl_picker_day_of_week_column_header = 2131689741;
    public static final int mtrl_picker_invalid_format = 2131689742;
    public static final int mtrl_picker_invalid_format_example = 2131689743;
    public static final int mtrl_picker_invalid_format_use = 2131689744;
    public static final int mtrl_picker_invalid_range = 2131689745;
    public static final int mtrl_picker_navigate_to_year_description = 2131689746;
    public static final int mtrl_picker_out_of_range = 2131689747;
    public static final int mtrl_picker_range_header_only_end_selected = 2131689748;
    public static final int mtrl_picker_range_header_only_start_selected = 2131689749;
    public static final int mtrl_picker_range_header_selected = 2131689750;
    public static final int mtrl_picker_range_header_title = 2131689751;
    public static final int mtrl_picker_range_header_unselected = 2131689752;
    public static final int mtrl_picker_save = 2131689753;
    public static final int mtrl_picker_text_input_date_hint = 2131689754;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131689755;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131689756;
    public static final int mtrl_picker_text_input_day_abbr = 2131689757;
    public static final int mtrl_picker_text_input_month_abbr = 2131689758;
    public static final int mtrl_picker_text_input_year_abbr = 2131689759;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131689760;
    public static final int mtrl_picker_toggle_to_day_selection = 2131689761;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131689762;
    public static final int mtrl_picker_toggle_to_year_selection = 2131689763;
    /**
     * password_toggle_content_description through photo_grid_capture run consecutively from
     * 2131689767 to 2131689772. password_ sorts ahead of path_ because "s" comes before "t".
     */
    public static final int password_toggle_content_description = 2131689767;
    public static final int path_password_eye = 2131689768;
    public static final int path_password_eye_mask_strike_through = 2131689769;
    public static final int path_password_eye_mask_visible = 2131689770;
    public static final int path_password_strike_through = 2131689771;
    public static final int photo_grid_capture = 2131689772;
    /**
     * search_menu_title at 2131689785, status_bar_notification_info_overflow at 2131689793 and
     * today at 2131689796 are each separated from their neighbours by gaps of several numbers.
     */
    public static final int search_menu_title = 2131689785;
    public static final int status_bar_notification_info_overflow = 2131689793;
    public static final int today = 2131689796;
    /**
     * The ucrop_ and widget_ fields form the final consecutive run, 2131689846 to 2131689861, 15
     * steps across 15 following fields. The jump from today at 2131689796 to here is 50.
     */
    public static final int ucrop_crop = 2131689846;
    public static final int ucrop_error_input_data_is_absent = 2131689847;
    public static final int ucrop_label_edit_photo = 2131689848;
    public static final int ucrop_label_original = 2131689849;
    public static final int ucrop_menu_crop = 2131689850;
    public static final int ucrop_mutate_exception_hint = 2131689851;
    public static final int ucrop_rotate = 2131689852;
    public static final int ucrop_scale = 2131689853;
    /**
     * widget_common_agree and widget_common_agree_not are adjacent values, 2131689855 and
     * 2131689856. The shorter name sorts first because it is a prefix of the longer one.
     */
    public static final int widget_alarm_title = 2131689854;
    public static final int widget_common_agree = 2131689855;
    public static final int widget_common_agree_not = 2131689856;
    public static final int widget_common_cancel = 2131689857;
    public static final int widget_common_del = 2131689858;
    public static final int widget_common_none = 2131689859;
    public static final int widget_common_ok = 2131689860;
    /**
     * widget_common_sure, at 2131689861, is both the last name in sorted order and the largest
     * value declared in the class.
     */
    public static final int widget_common_sure = 2131689861;
}
