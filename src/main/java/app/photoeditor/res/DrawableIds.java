/*
 * Holds a flat table of named int constants and nothing else: no methods and no state that
 * changes, since every field is public static final and set by a literal. Each field is therefore
 * a compile-time constant, which the Java compiler copies into any class that reads it, so
 * changing a value here means recompiling those readers too. Fields are listed in plain text order
 * of their names and grouped by shared prefixes. Their values rise down the list from 2131165190
 * to 2131166005, are all distinct and skip some numbers, so a value can only be reached by naming
 * its field, not by adding an offset across a gap.
 */
package app.photoeditor.res;

/**
 * Declared final, so it cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry nothing of its own because every member is static.
 * Reads go through the class name, for example DrawableIds.ic_gif, which the compiler replaces
 * with 2131165703 at the point of use.
 */
public final class DrawableIds {
    /**
     * Opens the first unbroken run: the values climb by one per field, so inside the run the
     * difference between two values equals how many places apart the fields stand. For example,
     * abc_btn_colored_material minus abc_btn_borderless_material is 2131165197 - 2131165192 = 5,
     * and the two fields sit five places apart.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    /**
     * The _000 and _015 fields take the adjacent values 2131165195 and 2131165196. Their
     * zero-padded three-digit suffixes keep text order equal to numeric order here, which does not
     * hold for the unpadded emoji_ groups further down.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * The two abc_btn_switch_to_on_mtrl fields are 2131165203 and 2131165204 with nothing between
     * them in this class. Their suffixes 00001 and 00012 give no arithmetic link to the values;
     * only text order places them.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_voice_search_api_material = 2131165223;
    /**
     * The _holo_dark field comes before its _holo_light partner because 'd' sorts before 'l'. The
     * same rule orders every dark/light pair in this block, for example abc_list_pressed_holo_dark
     * at 2131165230 and abc_list_pressed_holo_light at 2131165231.
     */
    public static final int abc_item_background_holo_dark = 2131165224;
    public static final int abc_item_background_holo_light = 2131165225;
    public static final int abc_list_divider_material = 2131165226;
    public static final int abc_list_divider_mtrl_alpha = 2131165227;
    public static final int abc_list_focused_holo = 2131165228;
    public static final int abc_list_longpressed_holo = 2131165229;
    public static final int abc_list_pressed_holo_dark = 2131165230;
    public static final int abc_list_pressed_holo_light = 2131165231;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;
    public static final int abc_list_selector_disabled_holo_light = 2131165235;
    public static final int abc_list_selector_holo_dark = 2131165236;
    public static final int abc_list_selector_holo_light = 2131165237;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    public static final int abc_popup_background_mtrl_mult = 2131165239;
    public static final int abc_ratingbar_indicator_material = 2131165240;
    public static final int abc_ratingbar_material = 2131165241;
    public static final int abc_ratingbar_small_material = 2131165242;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
    public static final int abc_seekbar_thumb_material = 2131165248;
    public static final int abc_seekbar_tick_mark_material = 2131165249;
    public static final int abc_seekbar_track_material = 2131165250;
    public static final int abc_spinner_mtrl_am_alpha = 2131165251;
    public static final int abc_spinner_textfield_background_material = 2131165252;
    public static final int abc_star_black_48dp = 2131165253;
    public static final int abc_star_half_black_48dp = 2131165254;
    public static final int abc_switch_thumb_material = 2131165255;
    public static final int abc_switch_track_mtrl_alpha = 2131165256;
    public static final int abc_tab_indicator_material = 2131165257;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
    public static final int abc_text_cursor_material = 2131165259;
    public static final int abc_text_select_handle_left_mtrl = 2131165260;
    public static final int abc_text_select_handle_middle_mtrl = 2131165261;
    public static final int abc_text_select_handle_right_mtrl = 2131165262;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
    public static final int abc_textfield_default_mtrl_alpha = 2131165264;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_material = 2131165267;
    /**
     * abc_vector_test is 2131165268. The two avd_ fields below carry on the same unbroken run, so
     * it covers 2131165190 through 2131165270, 81 values and 81 fields.
     */
    public static final int abc_vector_test = 2131165268;
    /**
     * avd_hide_password comes before avd_show_password because 'h' sorts before 's'. Their values,
     * 2131165269 and 2131165270, continue directly from abc_vector_test.
     */
    public static final int avd_hide_password = 2131165269;
    public static final int avd_show_password = 2131165270;
    /**
     * Here the values first skip a number: avd_show_password is 2131165270 and this field is
     * 2131165272, so 2131165271 belongs to no field in this class. Stepping by one from the avd_
     * fields would land on a number with no name here.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165272;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165273;
    public static final int btn_checkbox_unchecked_mtrl = 2131165274;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165275;
    /**
     * A wider gap: the checkbox fields end at 2131165275 and btn_radio_off_mtrl starts at
     * 2131165279, so 2131165276 to 2131165278 are unnamed. The four btn_radio_ fields then run
     * 2131165279 to 2131165282 with no gap, in the text order off, off_to_on, on, on_to_off.
     */
    public static final int btn_radio_off_mtrl = 2131165279;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165280;
    public static final int btn_radio_on_mtrl = 2131165281;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165282;
    /**
     * Twelve cut_thumb_ fields take 2131165283 to 2131165294 in one unbroken run, starting right
     * after the btn_radio_ fields. Every number part is a single digit, so text order matches
     * numeric order: 2_1 and 2_2, then 3_1 to 3_6, then 4_1 to 4_4. The second number does not
     * reach the same limit under every first number (2, 6 and 4 fields), so a loop over them needs
     * those three limits.
     */
    public static final int cut_thumb_2_1 = 2131165283;
    public static final int cut_thumb_2_2 = 2131165284;
    public static final int cut_thumb_3_1 = 2131165285;
    public static final int cut_thumb_3_2 = 2131165286;
    public static final int cut_thumb_3_3 = 2131165287;
    public static final int cut_thumb_3_4 = 2131165288;
    public static final int cut_thumb_3_5 = 2131165289;
    public static final int cut_thumb_3_6 = 2131165290;
    public static final int cut_thumb_4_1 = 2131165291;
    public static final int cut_thumb_4_2 = 2131165292;
    public static final int cut_thumb_4_3 = 2131165293;
    public static final int cut_thumb_4_4 = 2131165294;
    /**
     * The design_ fields run 2131165295 to 2131165300 without a gap, directly after the cut_thumb_
     * run. design_ic_visibility comes before design_ic_visibility_off because a string that is a
     * prefix of another sorts first.
     */
    public static final int design_bottom_navigation_item_background = 2131165295;
    public static final int design_fab_background = 2131165296;
    public static final int design_ic_visibility = 2131165297;
    public static final int design_ic_visibility_off = 2131165298;
    public static final int design_password_eye = 2131165299;
    public static final int design_snackbar_background = 2131165300;
    /**
     * The emoji_ groups start after a one-value gap: 2131165301 has no field here. Within a group
     * the number suffix sorts as text, so emoji_birthday_1 is 2131165302, emoji_birthday_10 is
     * 2131165303, and emoji_birthday_2 is only 2131165312. Turning an index n into a value by
     * adding n - 1 to the _1 value gives the wrong field: for n = 2 it yields 2131165303, which is
     * emoji_birthday_10.
     */
    public static final int emoji_birthday_1 = 2131165302;
    public static final int emoji_birthday_10 = 2131165303;
    public static final int emoji_birthday_11 = 2131165304;
    public static final int emoji_birthday_12 = 2131165305;
    public static final int emoji_birthday_13 = 2131165306;
    public static final int emoji_birthday_14 = 2131165307;
    public static final int emoji_birthday_15 = 2131165308;
    public static final int emoji_birthday_16 = 2131165309;
    public static final int emoji_birthday_17 = 2131165310;
    public static final int emoji_birthday_18 = 2131165311;
    /**
     * emoji_birthday_2 comes after _18 because '2' sorts after '1'. The group holds _1 to _18 with
     * no number missing: 18 fields over the unbroken span 2131165302 to 2131165319, ending with _9
     * at 2131165319.
     */
    public static final int emoji_birthday_2 = 2131165312;
    public static final int emoji_birthday_3 = 2131165313;
    public static final int emoji_birthday_4 = 2131165314;
    public static final int emoji_birthday_5 = 2131165315;
    public static final int emoji_birthday_6 = 2131165316;
    public static final int emoji_birthday_7 = 2131165317;
    public static final int emoji_birthday_8 = 2131165318;
    public static final int emoji_birthday_9 = 2131165319;
    /**
     * emoji_cat holds _1 to _24: 24 fields spanning 2131165320 to 2131165343, directly after the
     * birthday group. The text order is _1, _10 to _19, _2, _20 to _24, then _3 to _9, so going
     * from a number to a field means mapping by name, for example through an explicit array that
     * lists the fields in numeric order.
     */
    public static final int emoji_cat_1 = 2131165320;
    public static final int emoji_cat_10 = 2131165321;
    public static final int emoji_cat_11 = 2131165322;
    public static final int emoji_cat_12 = 2131165323;
    public static final int emoji_cat_13 = 2131165324;
    public static final int emoji_cat_14 = 2131165325;
    public static final int emoji_cat_15 = 2131165326;
    public static final int emoji_cat_16 = 2131165327;
    public static final int emoji_cat_17 = 2131165328;
    public static final int emoji_cat_18 = 2131165329;
    public static final int emoji_cat_19 = 2131165330;
    public static final int emoji_cat_2 = 2131165331;
    public static final int emoji_cat_20 = 2131165332;
    public static final int emoji_cat_21 = 2131165333;
    public static final int emoji_cat_22 = 2131165334;
    public static final int emoji_cat_23 = 2131165335;
    public static final int emoji_cat_24 = 2131165336;
    public static final int emoji_cat_3 = 2131165337;
    public static final int emoji_cat_4 = 2131165338;
    public static final int emoji_cat_5 = 2131165339;
    public static final int emoji_cat_6 = 2131165340;
    public static final int emoji_cat_7 = 2131165341;
    public static final int emoji_cat_8 = 2131165342;
    public static final int emoji_cat_9 = 2131165343;
    /**
     * emoji_char runs _1 to _30 over 2131165344 to 2131165373, 30 values with no gap. The last
     * field is emoji_char_9, not _30, because '9' sorts after '3'. In every emoji_ group here the
     * highest value belongs to the _9 field, since each group reaches at least 10.
     */
    public static final int emoji_char_1 = 2131165344;
    public static final int emoji_char_10 = 2131165345;
    public static final int emoji_char_11 = 2131165346;
    public static final int emoji_char_12 = 2131165347;
    public static final int emoji_char_13 = 2131165348;
    public static final int emoji_char_14 = 2131165349;
    public static final int emoji_char_15 = 2131165350;
    public static final int emoji_char_16 = 2131165351;
    public static final int emoji_char_17 = 2131165352;
    public static final int emoji_char_18 = 2131165353;
    public static final int emoji_char_19 = 2131165354;
    public static final int emoji_char_2 = 2131165355;
    public static final int emoji_char_20 = 2131165356;
    public static final int emoji_char_21 = 2131165357;
    public static final int emoji_char_22 = 2131165358;
    public static final int emoji_char_23 = 2131165359;
    public static final int emoji_char_24 = 2131165360;
    public static final int emoji_char_25 = 2131165361;
    public static final int emoji_char_26 = 2131165362;
    public static final int emoji_char_27 = 2131165363;
    public static final int emoji_char_28 = 2131165364;
    public static final int emoji_char_29 = 2131165365;
    public static final int emoji_char_3 = 2131165366;
    public static final int emoji_char_30 = 2131165367;
    public static final int emoji_char_4 = 2131165368;
    public static final int emoji_char_5 = 2131165369;
    public static final int emoji_char_6 = 2131165370;
    public static final int emoji_char_7 = 2131165371;
    public static final int emoji_char_8 = 2131165372;
    public static final int emoji_char_9 = 2131165373;
    /**
     * emoji_dog has 17 fields, _1 to _17, over 2131165374 to 2131165390. The text order is _1, _10
     * to _17, then _2 to _9, so emoji_dog_2 is 2131165383, nine above emoji_dog_1 at 2131165374.
     */
    public static final int emoji_dog_1 = 2131165374;
    public static final int emoji_dog_10 = 2131165375;
    public static final int emoji_dog_11 = 2131165376;
    public static final int emoji_dog_12 = 2131165377;
    public static final int emoji_dog_13 = 2131165378;
    public static final int emoji_dog_14 = 2131165379;
    public static final int emoji_dog_15 = 2131165380;
    public static final int emoji_dog_16 = 2131165381;
    public static final int emoji_dog_17 = 2131165382;
    public static final int emoji_dog_2 = 2131165383;
    public static final int emoji_dog_3 = 2131165384;
    public static final int emoji_dog_4 = 2131165385;
    public static final int emoji_dog_5 = 2131165386;
    public static final int emoji_dog_6 = 2131165387;
    public static final int emoji_dog_7 = 2131165388;
    public static final int emoji_dog_8 = 2131165389;
    public static final int emoji_dog_9 = 2131165390;
    /**
     * emoji_emoji holds 43 fields, _1 to _43, spanning 2131165391 to 2131165433; only the flag
     * group is larger. As a check of the text order, emoji_emoji_4 is 2131165424, placed after _39
     * (2131165423) and before _40 (2131165425).
     */
    public static final int emoji_emoji_1 = 2131165391;
    public static final int emoji_emoji_10 = 2131165392;
    public static final int emoji_emoji_11 = 2131165393;
    public static final int emoji_emoji_12 = 2131165394;
    public static final int emoji_emoji_13 = 2131165395;
    public static final int emoji_emoji_14 = 2131165396;
    public static final int emoji_emoji_15 = 2131165397;
    public static final int emoji_emoji_16 = 2131165398;
    public static final int emoji_emoji_17 = 2131165399;
    public static final int emoji_emoji_18 = 2131165400;
    public static final int emoji_emoji_19 = 2131165401;
    public static final int emoji_emoji_2 = 2131165402;
    public static final int emoji_emoji_20 = 2131165403;
    public static final int emoji_emoji_21 = 2131165404;
    public static final int emoji_emoji_22 = 2131165405;
    public static final int emoji_emoji_23 = 2131165406;
    public static final int emoji_emoji_24 = 2131165407;
    public static final int emoji_emoji_25 = 2131165408;
    public static final int emoji_emoji_26 = 2131165409;
    public static final int emoji_emoji_27 = 2131165410;
    public static final int emoji_emoji_28 = 2131165411;
    public static final int emoji_emoji_29 = 2131165412;
    public static final int emoji_emoji_3 = 2131165413;
    public static final int emoji_emoji_30 = 2131165414;
    public static final int emoji_emoji_31 = 2131165415;
    public static final int emoji_emoji_32 = 2131165416;
    public static final int emoji_emoji_33 = 2131165417;
    public static final int emoji_emoji_34 = 2131165418;
    public static final int emoji_emoji_35 = 2131165419;
    public static final int emoji_emoji_36 = 2131165420;
    public static final int emoji_emoji_37 = 2131165421;
    public static final int emoji_emoji_38 = 2131165422;
    public static final int emoji_emoji_39 = 2131165423;
    public static final int emoji_emoji_4 = 2131165424;
    public static final int emoji_emoji_40 = 2131165425;
    public static final int emoji_emoji_41 = 2131165426;
    public static final int emoji_emoji_42 = 2131165427;
    public static final int emoji_emoji_43 = 2131165428;
    public static final int emoji_emoji_5 = 2131165429;
    public static final int emoji_emoji_6 = 2131165430;
    public static final int emoji_emoji_7 = 2131165431;
    public static final int emoji_emoji_8 = 2131165432;
    public static final int emoji_emoji_9 = 2131165433;
    /**
     * emoji_face has only _1 to _10, 2131165434 to 2131165443. Even with ten members, text order
     * already moves _10 into second place at 2131165435, ahead of _2 at 2131165436.
     */
    public static final int emoji_face_1 = 2131165434;
    public static final int emoji_face_10 = 2131165435;
    public static final int emoji_face_2 = 2131165436;
    public static final int emoji_face_3 = 2131165437;
    public static final int emoji_face_4 = 2131165438;
    public static final int emoji_face_5 = 2131165439;
    public static final int emoji_face_6 = 2131165440;
    public static final int emoji_face_7 = 2131165441;
    public static final int emoji_face_8 = 2131165442;
    public static final int emoji_face_9 = 2131165443;
    /**
     * emoji_flag is the largest group in the class: 79 fields, _1 to _79, spanning 2131165444 to
     * 2131165522. As a worked check, emoji_flag_5 is 2131165488, coming after _49 at 2131165487,
     * and _50 follows it at 2131165489.
     */
    public static final int emoji_flag_1 = 2131165444;
    public static final int emoji_flag_10 = 2131165445;
    public static final int emoji_flag_11 = 2131165446;
    public static final int emoji_flag_12 = 2131165447;
    public static final int emoji_flag_13 = 2131165448;
    public static final int emoji_flag_14 = 2131165449;
    public static final int emoji_flag_15 = 2131165450;
    public static final int emoji_flag_16 = 2131165451;
    public static final int emoji_flag_17 = 2131165452;
    public static final int emoji_flag_18 = 2131165453;
    public static final int emoji_flag_19 = 2131165454;
    public static final int emoji_flag_2 = 2131165455;
    public static final int emoji_flag_20 = 2131165456;
    public static final int emoji_flag_21 = 2131165457;
    public static final int emoji_flag_22 = 2131165458;
    public static final int emoji_flag_23 = 2131165459;
    public static final int emoji_flag_24 = 2131165460;
    public static final int emoji_flag_25 = 2131165461;
    public static final int emoji_flag_26 = 2131165462;
    public static final int emoji_flag_27 = 2131165463;
    public static final int emoji_flag_28 = 2131165464;
    public static final int emoji_flag_29 = 2131165465;
    public static final int emoji_flag_3 = 2131165466;
    public static final int emoji_flag_30 = 2131165467;
    public static final int emoji_flag_31 = 2131165468;
    public static final int emoji_flag_32 = 2131165469;
    public static final int emoji_flag_33 = 2131165470;
    public static final int emoji_flag_34 = 2131165471;
    public static final int emoji_flag_35 = 2131165472;
    public static final int emoji_flag_36 = 2131165473;
    public static final int emoji_flag_37 = 2131165474;
    public static final int emoji_flag_38 = 2131165475;
    public static final int emoji_flag_39 = 2131165476;
    public static final int emoji_flag_4 = 2131165477;
    public static final int emoji_flag_40 = 2131165478;
    public static final int emoji_flag_41 = 2131165479;
    public static final int emoji_flag_42 = 2131165480;
    public static final int emoji_flag_43 = 2131165481;
    public static final int emoji_flag_44 = 2131165482;
    public static final int emoji_flag_45 = 2131165483;
    public static final int emoji_flag_46 = 2131165484;
    public static final int emoji_flag_47 = 2131165485;
    public static final int emoji_flag_48 = 2131165486;
    public static final int emoji_flag_49 = 2131165487;
    public static final int emoji_flag_5 = 2131165488;
    public static final int emoji_flag_50 = 2131165489;
    public static final int emoji_flag_51 = 2131165490;
    public static final int emoji_flag_52 = 2131165491;
    public static final int emoji_flag_53 = 2131165492;
    public static final int emoji_flag_54 = 2131165493;
    public static final int emoji_flag_55 = 2131165494;
    public static final int emoji_flag_56 = 2131165495;
    public static final int emoji_flag_57 = 2131165496;
    public static final int emoji_flag_58 = 2131165497;
    public static final int emoji_flag_59 = 2131165498;
    public static final int emoji_flag_6 = 2131165499;
    public static final int emoji_flag_60 = 2131165500;
    public static final int emoji_flag_61 = 2131165501;
    public static final int emoji_flag_62 = 2131165502;
    public static final int emoji_flag_63 = 2131165503;
    public static final int emoji_flag_64 = 2131165504;
    public static final int emoji_flag_65 = 2131165505;
    public static final int emoji_flag_66 = 2131165506;
    public static final int emoji_flag_67 = 2131165507;
    public static final int emoji_flag_68 = 2131165508;
    public static final int emoji_flag_69 = 2131165509;
    public static final int emoji_flag_7 = 2131165510;
    public static final int emoji_flag_70 = 2131165511;
    public static final int emoji_flag_71 = 2131165512;
    public static final int emoji_flag_72 = 2131165513;
    public static final int emoji_flag_73 = 2131165514;
    public static final int emoji_flag_74 = 2131165515;
    public static final int emoji_flag_75 = 2131165516;
    public static final int emoji_flag_76 = 2131165517;
    public static final int emoji_flag_77 = 2131165518;
    public static final int emoji_flag_78 = 2131165519;
    public static final int emoji_flag_79 = 2131165520;
    public static final int emoji_flag_8 = 2131165521;
    public static final int emoji_flag_9 = 2131165522;
    /**
     * emoji_hair_long (_1 to _14, 2131165523 to 2131165536) comes before emoji_hair_short (_1 to
     * _13, 2131165537 to 2131165549) because 'l' sorts before 's'. The short group starts at the
     * value right after the last long field, so the two groups share one unbroken span of 27
     * values.
     */
    public static final int emoji_hair_long_1 = 2131165523;
    public static final int emoji_hair_long_10 = 2131165524;
    public static final int emoji_hair_long_11 = 2131165525;
    public static final int emoji_hair_long_12 = 2131165526;
    public static final int emoji_hair_long_13 = 2131165527;
    public static final int emoji_hair_long_14 = 2131165528;
    public static final int emoji_hair_long_2 = 2131165529;
    public static final int emoji_hair_long_3 = 2131165530;
    public static final int emoji_hair_long_4 = 2131165531;
    public static final int emoji_hair_long_5 = 2131165532;
    public static final int emoji_hair_long_6 = 2131165533;
    public static final int emoji_hair_long_7 = 2131165534;
    public static final int emoji_hair_long_8 = 2131165535;
    public static final int emoji_hair_long_9 = 2131165536;
    /**
     * emoji_hair_short_1 is 2131165537, one above emoji_hair_long_9. The group is 13 long, so _2
     * sits at 2131165542, after _10 to _13.
     */
    public static final int emoji_hair_short_1 = 2131165537;
    public static final int emoji_hair_short_10 = 2131165538;
    public static final int emoji_hair_short_11 = 2131165539;
    public static final int emoji_hair_short_12 = 2131165540;
    public static final int emoji_hair_short_13 = 2131165541;
    public static final int emoji_hair_short_2 = 2131165542;
    public static final int emoji_hair_short_3 = 2131165543;
    public static final int emoji_hair_short_4 = 2131165544;
    public static final int emoji_hair_short_5 = 2131165545;
    public static final int emoji_hair_short_6 = 2131165546;
    public static final int emoji_hair_short_7 = 2131165547;
    public static final int emoji_hair_short_8 = 2131165548;
    public static final int emoji_hair_short_9 = 2131165549;
    /**
     * emoji_item_bg has no number and sits between the hair and love groups at 2131165550, because
     * 'i' falls between 'h' and 'l'. It shares the emoji_ prefix, so collecting fields by that
     * prefix alone would pick it up along with the numbered ones.
     */
    public static final int emoji_item_bg = 2131165550;
    /**
     * emoji_love holds _1 to _20 over 2131165551 to 2131165570 with no gap. _2 is at 2131165562,
     * after _19, and _20 follows it at 2131165563.
     */
    public static final int emoji_love_1 = 2131165551;
    public static final int emoji_love_10 = 2131165552;
    public static final int emoji_love_11 = 2131165553;
    public static final int emoji_love_12 = 2131165554;
    public static final int emoji_love_13 = 2131165555;
    public static final int emoji_love_14 = 2131165556;
    public static final int emoji_love_15 = 2131165557;
    public static final int emoji_love_16 = 2131165558;
    public static final int emoji_love_17 = 2131165559;
    public static final int emoji_love_18 = 2131165560;
    public static final int emoji_love_19 = 2131165561;
    public static final int emoji_love_2 = 2131165562;
    public static final int emoji_love_20 = 2131165563;
    public static final int emoji_love_3 = 2131165564;
    public static final int emoji_love_4 = 2131165565;
    public static final int emoji_love_5 = 2131165566;
    public static final int emoji_love_6 = 2131165567;
    public static final int emoji_love_7 = 2131165568;
    public static final int emoji_love_8 = 2131165569;
    public static final int emoji_love_9 = 2131165570;
    /**
     * emoji_party has 16 fields, _1 to _16, spanning 2131165571 to 2131165586. The text order puts
     * _10 to _16 at 2131165572 to 2131165578, ahead of _2 at 2131165579.
     */
    public static final int emoji_party_1 = 2131165571;
    public static final int emoji_party_10 = 2131165572;
    public static final int emoji_party_11 = 2131165573;
    public static final int emoji_party_12 = 2131165574;
    public static final int emoji_party_13 = 2131165575;
    public static final int emoji_party_14 = 2131165576;
    public static final int emoji_party_15 = 2131165577;
    public static final int emoji_party_16 = 2131165578;
    public static final int emoji_party_2 = 2131165579;
    public static final int emoji_party_3 = 2131165580;
    public static final int emoji_party_4 = 2131165581;
    public static final int emoji_party_5 = 2131165582;
    public static final int emoji_party_6 = 2131165583;
    public static final int emoji_party_7 = 2131165584;
    public static final int emoji_party_8 = 2131165585;
    public static final int emoji_party_9 = 2131165586;
    /**
     * emoji_rate holds 38 fields, _1 to _38, over 2131165587 to 2131165624. For example,
     * emoji_rate_3 is 2131165609: it comes after _29 at 2131165608 and before _30 at 2131165610.
     */
    public static final int emoji_rate_1 = 2131165587;
    public static final int emoji_rate_10 = 2131165588;
    public static final int emoji_rate_11 = 2131165589;
    public static final int emoji_rate_12 = 2131165590;
    public static final int emoji_rate_13 = 2131165591;
    public static final int emoji_rate_14 = 2131165592;
    public static final int emoji_rate_15 = 2131165593;
    public static final int emoji_rate_16 = 2131165594;
    public static final int emoji_rate_17 = 2131165595;
    public static final int emoji_rate_18 = 2131165596;
    public static final int emoji_rate_19 = 2131165597;
    public static final int emoji_rate_2 = 2131165598;
    public static final int emoji_rate_20 = 2131165599;
    public static final int emoji_rate_21 = 2131165600;
    public static final int emoji_rate_22 = 2131165601;
    public static final int emoji_rate_23 = 2131165602;
    public static final int emoji_rate_24 = 2131165603;
    public static final int emoji_rate_25 = 2131165604;
    public static final int emoji_rate_26 = 2131165605;
    public static final int emoji_rate_27 = 2131165606;
    public static final int emoji_rate_28 = 2131165607;
    public static final int emoji_rate_29 = 2131165608;
    public static final int emoji_rate_3 = 2131165609;
    public static final int emoji_rate_30 = 2131165610;
    public static final int emoji_rate_31 = 2131165611;
    public static final int emoji_rate_32 = 2131165612;
    public static final int emoji_rate_33 = 2131165613;
    public static final int emoji_rate_34 = 2131165614;
    public static final int emoji_rate_35 = 2131165615;
    public static final int emoji_rate_36 = 2131165616;
    public static final int emoji_rate_37 = 2131165617;
    public static final int emoji_rate_38 = 2131165618;
    public static final int emoji_rate_4 = 2131165619;
    public static final int emoji_rate_5 = 2131165620;
    public static final int emoji_rate_6 = 2131165621;
    public static final int emoji_rate_7 = 2131165622;
    public static final int emoji_rate_8 = 2131165623;
    public static final int emoji_rate_9 = 2131165624;
    /**
     * emoji_text has 25 fields, _1 to _25, spanning 2131165625 to 2131165649. Its _2 is at
     * 2131165636, after _10 to _19.
     */
    public static final int emoji_text_1 = 2131165625;
    public static final int emoji_text_10 = 2131165626;
    public static final int emoji_text_11 = 2131165627;
    public static final int emoji_text_12 = 2131165628;
    public static final int emoji_text_13 = 2131165629;
    public static final int emoji_text_14 = 2131165630;
    public static final int emoji_text_15 = 2131165631;
    public static final int emoji_text_16 = 2131165632;
    public static final int emoji_text_17 = 2131165633;
    public static final int emoji_text_18 = 2131165634;
    public static final int emoji_text_19 = 2131165635;
    public static final int emoji_text_2 = 2131165636;
    public static final int emoji_text_20 = 2131165637;
    public static final int emoji_text_21 = 2131165638;
    public static final int emoji_text_22 = 2131165639;
    public static final int emoji_text_23 = 2131165640;
    public static final int emoji_text_24 = 2131165641;
    public static final int emoji_text_25 = 2131165642;
    public static final int emoji_text_3 = 2131165643;
    public static final int emoji_text_4 = 2131165644;
    public static final int emoji_text_5 = 2131165645;
    public static final int emoji_text_6 = 2131165646;
    public static final int emoji_text_7 = 2131165647;
    public static final int emoji_text_8 = 2131165648;
    public static final int emoji_text_9 = 2131165649;
    /**
     * emoji_thug has 12 fields, _1 to _12, over 2131165650 to 2131165661. _2 is at 2131165654,
     * after _10, _11 and _12.
     */
    public static final int emoji_thug_1 = 2131165650;
    public static final int emoji_thug_10 = 2131165651;
    public static final int emoji_thug_11 = 2131165652;
    public static final int emoji_thug_12 = 2131165653;
    public static final int emoji_thug_2 = 2131165654;
    public static final int emoji_thug_3 = 2131165655;
    public static final int emoji_thug_4 = 2131165656;
    public static final int emoji_thug_5 = 2131165657;
    public static final int emoji_thug_6 = 2131165658;
    public static final int emoji_thug_7 = 2131165659;
    public static final int emoji_thug_8 = 2131165660;
    public static final int emoji_thug_9 = 2131165661;
    /**
     * emoji_weather is the last emoji_ group, 24 fields over 2131165662 to 2131165685. The whole
     * emoji_ span runs 2131165302 to 2131165685 with no gap: 384 values for 384 fields, counting
     * emoji_item_bg.
     */
    public static final int emoji_weather_1 = 2131165662;
    public static final int emoji_weather_10 = 2131165663;
    public static final int emoji_weather_11 = 2131165664;
    public static final int emoji_weather_12 = 2131165665;
    public static final int emoji_weather_13 = 2131165666;
    public static final int emoji_weather_14 = 2131165667;
    public static final int emoji_weather_15 = 2131165668;
    public static final int emoji_weather_16 = 2131165669;
    public static final int emoji_weather_17 = 2131165670;
    public static final int emoji_weather_18 = 2131165671;
    public static final int emoji_weather_19 = 2131165672;
    public static final int emoji_weather_2 = 2131165673;
    public static final int emoji_weather_20 = 2131165674;
    public static final int emoji_weather_21 = 2131165675;
    public static final int emoji_weather_22 = 2131165676;
    public static final int emoji_weather_23 = 2131165677;
    public static final int emoji_weather_24 = 2131165678;
    public static final int emoji_weather_3 = 2131165679;
    public static final int emoji_weather_4 = 2131165680;
    public static final int emoji_weather_5 = 2131165681;
    public static final int emoji_weather_6 = 2131165682;
    public static final int emoji_weather_7 = 2131165683;
    public static final int emoji_weather_8 = 2131165684;
    public static final int emoji_weather_9 = 2131165685;
    /**
     * After the emoji_ span, 2131165686 and 2131165687 have no field. Inside the ic_ group the
     * gaps grow: 2131165689 is skipped between the first two fields, 2131165691 to 2131165699
     * before ic_empty_classic, 2131165704 to 2131165713 after ic_gif, and 2131165718 before
     * ic_photo_camera_white_24dp.
     */
    public static final int ic_arrow_drop_down_white_24dp = 2131165688;
    public static final int ic_check_white_18dp = 2131165690;
    /**
     * The three ic_empty_ fields are adjacent, 2131165700 to 2131165702, in the text order of
     * their suffixes: classic, dracula, zhihu.
     */
    public static final int ic_empty_classic = 2131165700;
    public static final int ic_empty_dracula = 2131165701;
    public static final int ic_empty_zhihu = 2131165702;
    public static final int ic_gif = 2131165703;
    /**
     * The four ic_mtrl_ fields run 2131165714 to 2131165717. ic_mtrl_checked_circle comes before
     * the chip fields because, after the shared 'ch', 'e' sorts before 'i'.
     */
    public static final int ic_mtrl_checked_circle = 2131165714;
    public static final int ic_mtrl_chip_checked_black = 2131165715;
    public static final int ic_mtrl_chip_checked_circle = 2131165716;
    public static final int ic_mtrl_chip_close_circle = 2131165717;
    public static final int ic_photo_camera_white_24dp = 2131165719;
    public static final int ic_play_circle_outline_white_48dp = 2131165720;
    /**
     * ic_preview_radio_off and _on take 2131165721 and 2131165722; 'f' sorts before 'n', so off
     * comes first. The 24 values 2131165723 to 2131165746 follow with no field before the image_
     * fields start.
     */
    public static final int ic_preview_radio_off = 2131165721;
    public static final int ic_preview_radio_on = 2131165722;
    /**
     * The image_ fields span 2131165747 to 2131165792 with no gap: 46 fields in the text order of
     * the bg, btn, ic and rect_shadow subgroups.
     */
    public static final int image_bg_bottom = 2131165747;
    public static final int image_bg_top = 2131165748;
    /**
     * The image_btn_ fields run 2131165749 to 2131165765. image_btn_ninth comes before
     * image_btn_ninth_board by the prefix rule, and image_btn_ok falls between ninth_board and the
     * puzzle_ fields because 'o' sorts between 'n' and 'p'.
     */
    public static final int image_btn_cancel = 2131165749;
    public static final int image_btn_clip = 2131165750;
    public static final int image_btn_doodle = 2131165751;
    public static final int image_btn_emoji = 2131165752;
    public static final int image_btn_filter = 2131165753;
    public static final int image_btn_mosaic = 2131165754;
    public static final int image_btn_ninth = 2131165755;
    public static final int image_btn_ninth_board = 2131165756;
    public static final int image_btn_ok = 2131165757;
    public static final int image_btn_puzzle_add = 2131165758;
    public static final int image_btn_puzzle_bg = 2131165759;
    public static final int image_btn_puzzle_board = 2131165760;
    public static final int image_btn_puzzle_edit = 2131165761;
    public static final int image_btn_puzzle_shape = 2131165762;
    public static final int image_btn_rotate = 2131165763;
    public static final int image_btn_text = 2131165764;
    public static final int image_btn_undo = 2131165765;
    public static final int image_ic_back = 2131165766;
    public static final int image_ic_download = 2131165767;
    public static final int image_ic_emoji = 2131165768;
    /**
     * A name directly followed by the same name plus a suffix, such as image_ic_emoji (2131165768)
     * and image_ic_emoji_selected (2131165769), stays adjacent because no other name here falls
     * between them. image_ic_ninth_board_normal and _selected (2131165772, 2131165773) come before
     * image_ic_ninth_normal (2131165774) because 'b' sorts before 'n'.
     */
    public static final int image_ic_emoji_selected = 2131165769;
    public static final int image_ic_icon_filter_normal = 2131165770;
    public static final int image_ic_icon_filter_selected = 2131165771;
    public static final int image_ic_ninth_board_normal = 2131165772;
    public static final int image_ic_ninth_board_selected = 2131165773;
    public static final int image_ic_ninth_normal = 2131165774;
    public static final int image_ic_ninth_selected = 2131165775;
    public static final int image_ic_puzzle_add = 2131165776;
    public static final int image_ic_puzzle_add_selected = 2131165777;
    public static final int image_ic_puzzle_bg = 2131165778;
    public static final int image_ic_puzzle_bg_selected = 2131165779;
    public static final int image_ic_puzzle_board = 2131165780;
    public static final int image_ic_puzzle_board_selected = 2131165781;
    /**
     * image_ic_puzzle_edit is 2131165782, but its _selected partner is 2131165788, six higher. The
     * five suffixed edit fields (blur, flip, mirror, replace, rotate) sort between them, so
     * partners in this class are not always one value apart.
     */
    public static final int image_ic_puzzle_edit = 2131165782;
    public static final int image_ic_puzzle_edit_blur = 2131165783;
    public static final int image_ic_puzzle_edit_flip = 2131165784;
    public static final int image_ic_puzzle_edit_mirror = 2131165785;
    public static final int image_ic_puzzle_edit_replace = 2131165786;
    public static final int image_ic_puzzle_edit_rotate = 2131165787;
    public static final int image_ic_puzzle_edit_selected = 2131165788;
    public static final int image_ic_puzzle_shape_normal = 2131165789;
    public static final int image_ic_puzzle_shape_selected = 2131165790;
    /**
     * image_ic_share (2131165791) and image_rect_shadow (2131165792) close the unbroken image_
     * span; 'i' in "ic" sorts before 'r' in "rect".
     */
    public static final int image_ic_share = 2131165791;
    public static final int image_rect_shadow = 2131165792;
    /**
     * img_bg, at 2131165793, sorts after every image_ field because at the fourth character "img"
     * has 'g' against the 'a' of "ima". The seven values 2131165794 to 2131165800 follow with no
     * field.
     */
    public static final int img_bg = 2131165793;
    /**
     * The material_ic_ fields, 2131165801 to 2131165807, lead straight into the mtrl_ fields
     * (2131165808 to 2131165816) and navigation_empty_icon (2131165817) with no gap; "ma" sorts
     * before "mt".
     */
    public static final int material_ic_calendar_black_24dp = 2131165801;
    public static final int material_ic_clear_black_24dp = 2131165802;
    public static final int material_ic_edit_black_24dp = 2131165803;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165804;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165805;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165806;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165807;
    public static final int mtrl_dialog_background = 2131165808;
    public static final int mtrl_dropdown_arrow = 2131165809;
    public static final int mtrl_ic_arrow_drop_down = 2131165810;
    public static final int mtrl_ic_arrow_drop_up = 2131165811;
    public static final int mtrl_ic_cancel = 2131165812;
    public static final int mtrl_ic_error = 2131165813;
    /**
     * mtrl_popupmenu_background (2131165814) comes directly before mtrl_popupmenu_background_dark
     * (2131165815) by the prefix rule.
     */
    public static final int mtrl_popupmenu_background = 2131165814;
    public static final int mtrl_popupmenu_background_dark = 2131165815;
    public static final int mtrl_tabs_default_indicator = 2131165816;
    public static final int navigation_empty_icon = 2131165817;
    /**
     * One value, 2131165818, is skipped after navigation_empty_icon. The next twelve fields take
     * 2131165819 to 2131165830 with no gap, ending with notify_panel_notification_icon_bg, which
     * sorts after the notification_ names because 'i' sorts before 'y' in "notifi" against
     * "notify".
     */
    public static final int notification_action_background = 2131165819;
    public static final int notification_bg = 2131165820;
    public static final int notification_bg_low = 2131165821;
    public static final int notification_bg_low_normal = 2131165822;
    public static final int notification_bg_low_pressed = 2131165823;
    public static final int notification_bg_normal = 2131165824;
    public static final int notification_bg_normal_pressed = 2131165825;
    public static final int notification_icon_background = 2131165826;
    public static final int notification_template_icon_bg = 2131165827;
    public static final int notification_template_icon_low_bg = 2131165828;
    public static final int notification_tile_bg = 2131165829;
    public static final int notify_panel_notification_icon_bg = 2131165830;
    /**
     * The pip_ fields start here and run without a gap to pip_thumb_21 at 2131165902: 72 fields.
     * The two-digit zero-padded numbers keep text order equal to numeric order. Every pip_NN name
     * and its masks sort before pip_thumb_ because the digits sort before 't'.
     */
    public static final int pip_01 = 2131165831;
    public static final int pip_01_mask = 2131165832;
    public static final int pip_02 = 2131165833;
    public static final int pip_02_mask = 2131165834;
    public static final int pip_03 = 2131165835;
    public static final int pip_03_mask = 2131165836;
    public static final int pip_04 = 2131165837;
    public static final int pip_04_mask = 2131165838;
    public static final int pip_05 = 2131165839;
    public static final int pip_05_mask = 2131165840;
    public static final int pip_06 = 2131165841;
    /**
     * The number of masks differs from one pip_NN to the next: one _mask for most, _1 and _2 for
     * pip_07, pip_13 and pip_18, and _1 to _3 for pip_06, pip_15 and pip_16. So pip_NN values are
     * not evenly spaced: pip_05 is 2131165839 and pip_06 is 2131165841, but pip_07 is 2131165845,
     * four above pip_06.
     */
    public static final int pip_06_mask_1 = 2131165842;
    public static final int pip_06_mask_2 = 2131165843;
    public static final int pip_06_mask_3 = 2131165844;
    public static final int pip_07 = 2131165845;
    public static final int pip_07_mask_1 = 2131165846;
    public static final int pip_07_mask_2 = 2131165847;
    public static final int pip_08 = 2131165848;
    public static final int pip_08_mask = 2131165849;
    public static final int pip_09 = 2131165850;
    public static final int pip_09_mask = 2131165851;
    public static final int pip_10 = 2131165852;
    public static final int pip_10_mask = 2131165853;
    public static final int pip_11 = 2131165854;
    public static final int pip_11_mask = 2131165855;
    public static final int pip_12 = 2131165856;
    public static final int pip_12_mask = 2131165857;
    public static final int pip_13 = 2131165858;
    public static final int pip_13_mask_1 = 2131165859;
    public static final int pip_13_mask_2 = 2131165860;
    public static final int pip_14 = 2131165861;
    public static final int pip_14_mask = 2131165862;
    public static final int pip_15 = 2131165863;
    public static final int pip_15_mask_1 = 2131165864;
    public static final int pip_15_mask_2 = 2131165865;
    public static final int pip_15_mask_3 = 2131165866;
    public static final int pip_16 = 2131165867;
    public static final int pip_16_mask_1 = 2131165868;
    public static final int pip_16_mask_2 = 2131165869;
    public static final int pip_16_mask_3 = 2131165870;
    public static final int pip_17 = 2131165871;
    public static final int pip_17_mask = 2131165872;
    public static final int pip_18 = 2131165873;
    public static final int pip_18_mask_1 = 2131165874;
    public static final int pip_18_mask_2 = 2131165875;
    public static final int pip_19 = 2131165876;
    public static final int pip_19_mask = 2131165877;
    public static final int pip_20 = 2131165878;
    public static final int pip_20_mask = 2131165879;
    public static final int pip_21 = 2131165880;
    public static final int pip_21_mask = 2131165881;
    /**
     * pip_thumb_01 to pip_thumb_21 run 2131165882 to 2131165902, one per pip_NN. Because of the
     * varying mask counts above, the distance to the matching pip_NN is not fixed: pip_thumb_01
     * minus pip_01 is 2131165882 - 2131165831 = 51, but pip_thumb_21 minus pip_21 is 2131165902 -
     * 2131165880 = 22.
     */
    public static final int pip_thumb_01 = 2131165882;
    public static final int pip_thumb_02 = 2131165883;
    public static final int pip_thumb_03 = 2131165884;
    public static final int pip_thumb_04 = 2131165885;
    public static final int pip_thumb_05 = 2131165886;
    public static final int pip_thumb_06 = 2131165887;
    public static final int pip_thumb_07 = 2131165888;
    public static final int pip_thumb_08 = 2131165889;
    public static final int pip_thumb_09 = 2131165890;
    public static final int pip_thumb_10 = 2131165891;
    public static final int pip_thumb_11 = 2131165892;
    public static final int pip_thumb_12 = 2131165893;
    public static final int pip_thumb_13 = 2131165894;
    public static final int pip_thumb_14 = 2131165895;
    public static final int pip_thumb_15 = 2131165896;
    public static final int pip_thumb_16 = 2131165897;
    public static final int pip_thumb_17 = 2131165898;
    public static final int pip_thumb_18 = 2131165899;
    public static final int pip_thumb_19 = 2131165900;
    public static final int pip_thumb_20 = 2131165901;
    public static final int pip_thumb_21 = 2131165902;
    /**
     * Five values, 2131165903 to 2131165907, are skipped before the shape_ fields. Those fields
     * then span 2131165908 to 2131165965, with values skipped at 2131165918 and 2131165919 and at
     * 2131165925 and 2131165926.
     */
    public static final int shape_520 = 2131165908;
    public static final int shape_apple = 2131165909;
    public static final int shape_bear = 2131165910;
    /**
     * shape_btn_radius, at 2131165911, has no shape_thumb_ counterpart below; it sits between
     * shape_bear and shape_butterfly because 'btn' sorts before 'but'.
     */
    public static final int shape_btn_radius = 2131165911;
    public static final int shape_butterfly = 2131165912;
    public static final int shape_cat = 2131165913;
    public static final int shape_circle = 2131165914;
    public static final int shape_clover = 2131165915;
    public static final int shape_cupid = 2131165916;
    public static final int shape_diamond = 2131165917;
    /**
     * shape_emoji_normal and shape_emoji_selected take 2131165920 and 2131165921, just after the
     * two skipped values following shape_diamond at 2131165917. Neither has a shape_thumb_
     * counterpart.
     */
    public static final int shape_emoji_normal = 2131165920;
    public static final int shape_emoji_selected = 2131165921;
    public static final int shape_flower = 2131165922;
    public static final int shape_flower_2 = 2131165923;
    public static final int shape_footprint = 2131165924;
    /**
     * shape_heart, at 2131165927, comes right after the skip of 2131165925 and 2131165926 that
     * follows shape_footprint at 2131165924. The heart group runs heart, heart_arrow, heart_text,
     * heart_two by the prefix rule and then by text.
     */
    public static final int shape_heart = 2131165927;
    public static final int shape_heart_arrow = 2131165928;
    public static final int shape_heart_text = 2131165929;
    public static final int shape_heart_two = 2131165930;
    public static final int shape_mice = 2131165931;
    public static final int shape_moon = 2131165932;
    public static final int shape_paint = 2131165933;
    public static final int shape_poly = 2131165934;
    public static final int shape_poly_6 = 2131165935;
    public static final int shape_qq = 2131165936;
    public static final int shape_rabbit = 2131165937;
    /**
     * shape_seekbar_thumb, at 2131165938, sorts between shape_rabbit and shape_shit, not among the
     * shape_thumb_ fields, because the comparison uses the whole string and "se" comes before "sh"
     * and "th".
     */
    public static final int shape_seekbar_thumb = 2131165938;
    public static final int shape_shit = 2131165939;
    public static final int shape_star = 2131165940;
    /**
     * The 25 shape_thumb_ fields, 2131165941 to 2131165965, match the 25 shape_ names listed above
     * them that have a partner. The distance to the partner shrinks down the list as the
     * unpartnered fields and the skipped values drop out: 33 for shape_520 (2131165908 to
     * 2131165941), 32 from shape_butterfly, 28 from shape_flower, 26 from shape_heart, and 25 for
     * shape_shit and shape_star.
     */
    public static final int shape_thumb_520 = 2131165941;
    public static final int shape_thumb_apple = 2131165942;
    public static final int shape_thumb_bear = 2131165943;
    public static final int shape_thumb_butterfly = 2131165944;
    public static final int shape_thumb_cat = 2131165945;
    public static final int shape_thumb_circle = 2131165946;
    public static final int shape_thumb_clover = 2131165947;
    public static final int shape_thumb_cupid = 2131165948;
    public static final int shape_thumb_diamond = 2131165949;
    public static final int shape_thumb_flower = 2131165950;
    public static final int shape_thumb_flower_2 = 2131165951;
    public static final int shape_thumb_footprint = 2131165952;
    public static final int shape_thumb_heart = 2131165953;
    public static final int shape_thumb_heart_arrow = 2131165954;
    public static final int shape_thumb_heart_text = 2131165955;
    public static final int shape_thumb_heart_two = 2131165956;
    public static final int shape_thumb_mice = 2131165957;
    public static final int shape_thumb_moon = 2131165958;
    public static final int shape_thumb_paint = 2131165959;
    public static final int shape_thumb_poly = 2131165960;
    public static final int shape_thumb_poly_6 = 2131165961;
    public static final int shape_thumb_qq = 2131165962;
    public static final int shape_thumb_rabbit = 2131165963;
    public static final int shape_thumb_shit = 2131165964;
    public static final int shape_thumb_star = 2131165965;
    /**
     * test_custom_background and the two tooltip_frame_ fields take 2131165966 to 2131165968,
     * directly after shape_thumb_star. The 18 values 2131165969 to 2131165986 then have no field.
     */
    public static final int test_custom_background = 2131165966;
    public static final int tooltip_frame_dark = 2131165967;
    public static final int tooltip_frame_light = 2131165968;
    /**
     * The 19 ucrop_ fields run 2131165987 to 2131166005 with no gap. ucrop_crop comes first
     * because 'c' sorts before 'i', and the _unselected variants follow their base names by the
     * prefix rule, for example ucrop_ic_crop at 2131165989 and ucrop_ic_crop_unselected at
     * 2131165990.
     */
    public static final int ucrop_crop = 2131165987;
    public static final int ucrop_ic_angle = 2131165988;
    public static final int ucrop_ic_crop = 2131165989;
    public static final int ucrop_ic_crop_unselected = 2131165990;
    public static final int ucrop_ic_cross = 2131165991;
    public static final int ucrop_ic_done = 2131165992;
    public static final int ucrop_ic_next = 2131165993;
    public static final int ucrop_ic_reset = 2131165994;
    public static final int ucrop_ic_rotate = 2131165995;
    public static final int ucrop_ic_rotate_unselected = 2131165996;
    public static final int ucrop_ic_scale = 2131165997;
    public static final int ucrop_ic_scale_unselected = 2131165998;
    public static final int ucrop_rotate = 2131165999;
    public static final int ucrop_scale = 2131166000;
    public static final int ucrop_shadow_upside = 2131166001;
    public static final int ucrop_vector_ic_crop = 2131166002;
    public static final int ucrop_vector_loader = 2131166003;
    public static final int ucrop_vector_loader_animated = 2131166004;
    /**
     * Holds 2131166005, the largest value in the class. It is 815 above the smallest,
     * abc_ab_share_pack_mtrl_alpha at 2131165190, so the span covers 816 numbers for 729 fields;
     * the other 87 are the skipped values noted at each gap. All values stay below
     * Integer.MAX_VALUE (2147483647), the largest by 16317642, but the sum of any two exceeds it
     * and overflows int.
     */
    public static final int ucrop_wrapper_controls_shape = 2131166005;
}
