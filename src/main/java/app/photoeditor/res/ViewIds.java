/*
 * Re-exports view IDs under the exact names they carry in R.id, so other code can write ViewIds.x
 * in place of R.id.x; with nothing imported, R resolves to a class in this package. Each field is
 * a public static final int whose initializer reads only the R.id field of the same name, and no
 * initializer touches another field here, so declaration order never changes a value. If an R.id
 * field is a compile-time constant, its alias is one too and is copied into callers when they
 * compile; if not, the alias is read from R.id when ViewIds is first initialized.
 */
package app.photoeditor.res;

/**
 * The keys "unused" and "WeakerAccess" are read by tools that report warnings and cover every
 * field in the class; the annotation has no run-time behavior and alters no value below.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class ViewIds {

    // Each initializer must name an R.id field that exists, so dropping an ID from R.id breaks
    // compilation on its line here until that line goes too. Keep the left and right names
    // identical: a mismatched pair still compiles and quietly points at another view.
    public static final int btn_text = R.id.btn_text;
    // Only constant aliases can be switch case labels. When the R.id fields are not compile-time
    // constants, a switch over these names fails to compile, and an if-else chain comparing with
    // == is needed instead.
    public static final int btn_emoji = R.id.btn_emoji;
    public static final int btn_filter = R.id.btn_filter;
    // The value is a bare int, so nothing stops it being passed where a drawable ID is expected.
    // DrawableIds2 holds ints too, and mixing the two compiles without complaint.
    public static final int et_text = R.id.et_text;

    // Very short names such as bg, and later add, center, none, on, off or up, can collide when
    // two classes are statically imported on demand. An unqualified use of a name that both supply
    // is then ambiguous and will not compile, so write it as ViewIds.bg.
    public static final int bg = R.id.bg;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_share = R.id.tv_share;
    // iv_grid here, btn_grid and btn_grid_board further down, and view_grid, recycler_grid and
    // vs_grid below are separate IDs; sharing the word grid ties none of their values together.
    public static final int iv_grid = R.id.iv_grid;

    public static final int sdv_image = R.id.sdv_image;
    // The clip aliases are split: tv_clip_reset and btn_clip sit here, while ib_clip_cancel,
    // ib_clip_done and ib_clip_rotate come later. Search the whole class before adding an alias,
    // because a second field with a name already used is a compile error.
    public static final int tv_clip_reset = R.id.tv_clip_reset;
    public static final int btn_clip = R.id.btn_clip;
    // The seven btn_puzzle_ aliases are independent ints. The class offers no array or list of
    // them, so code that handles them as a set must name each one itself.
    public static final int btn_puzzle_radio = R.id.btn_puzzle_radio;
    public static final int btn_puzzle_edit = R.id.btn_puzzle_edit;
    public static final int btn_puzzle_crop = R.id.btn_puzzle_crop;
    public static final int btn_puzzle_board = R.id.btn_puzzle_board;
    public static final int btn_puzzle_shape = R.id.btn_puzzle_shape;
    public static final int btn_puzzle_bg = R.id.btn_puzzle_bg;
    public static final int btn_puzzle_add = R.id.btn_puzzle_add;
    public static final int btn_undo = R.id.btn_undo;

    public static final int cg_colors = R.id.cg_colors;
    public static final int tv_done = R.id.tv_done;
    // rb_mosaic and rb_doodle share stems with image_ic_mosaic and image_ic_doodle in
    // DrawableIds2, but those come from literals in another class and these come from R.id. Pick
    // by class, not by stem.
    public static final int rg_modes = R.id.rg_modes;
    public static final int rb_mosaic = R.id.rb_mosaic;
    public static final int rb_doodle = R.id.rb_doodle;
    // sb_rotate, sb_filter_adjust, sb_filter, sb_gridh_board_adjust and seekBar are five distinct
    // aliases, each matching only its own R.id entry.
    public static final int sb_rotate = R.id.sb_rotate;

    public static final int puzzle = R.id.puzzle;
    // sb_gridh_board_adjust must match R.id letter for letter on the right. Renaming only the left
    // side would still compile but would break the one-name-per-ID pattern that lets readers move
    // between ViewIds and R.id.
    public static final int sb_gridh_board_adjust = R.id.sb_gridh_board_adjust;

    // root_view, filter_root_view and, much further down, root are three different IDs. Java
    // matches names exactly, so picking the wrong one compiles and simply refers to another view.
    public static final int root_view = R.id.root_view;

    public static final int filter_root_view = R.id.filter_root_view;
    public static final int tv_filter_title = R.id.tv_filter_title;
    public static final int tv_filter_cancel = R.id.tv_filter_cancel;
    public static final int tv_filter_confirm = R.id.tv_filter_confirm;
    // recycler_filter, recycler_grid, recycler and recyclerview differ only in suffix or an
    // underscore, and each maps to its own R.id entry. Confirm which one the target view carries
    // before using any of them.
    public static final int recycler_filter = R.id.recycler_filter;
    public static final int view_filter = R.id.view_filter;
    public static final int sb_filter_adjust = R.id.sb_filter_adjust;
    public static final int sb_filter = R.id.sb_filter;
    public static final int puzzle_square = R.id.puzzle_square;

    public static final int view_grid = R.id.view_grid;
    public static final int recycler_grid = R.id.recycler_grid;
    public static final int vs_grid = R.id.vs_grid;

    public static final int ib_clip_cancel = R.id.ib_clip_cancel;
    public static final int ib_clip_done = R.id.ib_clip_done;
    public static final int ib_clip_rotate = R.id.ib_clip_rotate;

    // When these ints are put in a collection they are boxed to Integer. Compare boxed IDs with
    // equals: == on Integer objects compares references, and cached shared objects are guaranteed
    // only for -128 to 127.
    public static final int iv_blur = R.id.iv_blur;
    public static final int iv_rotate = R.id.iv_rotate;
    public static final int iv_mirror = R.id.iv_mirror;
    public static final int iv_replace = R.id.iv_replace;

    public static final int iv_flip = R.id.iv_flip;
    public static final int layout_op_sub = R.id.layout_op_sub;
    public static final int image_canvas = R.id.image_canvas;

    // imageView, image_view, image and image2 are four separate aliases whose names differ only by
    // case, an underscore or a digit. A slip that lands on another of them compiles without
    // warning.
    public static final int imageView = R.id.imageView;
    public static final int vs_op = R.id.vs_op;
    public static final int image2 = R.id.image2;
    public static final int vs_op_sub = R.id.vs_op_sub;
    public static final int vp_opts = R.id.vp_opts;
    public static final int thumbImg = R.id.thumbImg;
    public static final int vs_emoji = R.id.vs_emoji;
    public static final int emoji_item_recycler = R.id.emoji_item_recycler;
    public static final int emoji_category_recycler = R.id.emoji_category_recycler;
    public static final int emoji_category_close = R.id.emoji_category_close;
    public static final int ll_menu = R.id.ll_menu;
    public static final int seekBar = R.id.seekBar;


    public static final int recycler = R.id.recycler;
    public static final int tv_filter_name = R.id.tv_filter_name;

    public static final int iv_filter_cover = R.id.iv_filter_cover;
    public static final int recyclerview = R.id.recyclerview;

    // The load_more_ trio keeps its R.id names unchanged, as every field here does, so code
    // written against R.id can move to ViewIds by changing only the qualifier.
    public static final int load_more_loading_view = R.id.load_more_loading_view;
    public static final int load_more_load_fail_view = R.id.load_more_load_fail_view;

    public static final int load_more_load_end_view = R.id.load_more_load_end_view;
    // These four names start with an upper-case word, which Java accepts for fields. They must
    // keep the exact case used in R.id, or the initializer fails to resolve.
    public static final int BaseQuickAdapter_databinding_support = R.id.BaseQuickAdapter_databinding_support;
    public static final int BaseQuickAdapter_dragging_support = R.id.BaseQuickAdapter_dragging_support;
    public static final int BaseQuickAdapter_swiping_support = R.id.BaseQuickAdapter_swiping_support;
    public static final int BaseQuickAdapter_viewholder_support = R.id.BaseQuickAdapter_viewholder_support;

    // BOTTOM_END, TOP_END, BOTTOM_START and TOP_START look like enum constants but are plain ints.
    // No type check keeps them apart from the lower-case start and end aliases further down, which
    // are separate fields.
    public static final int BOTTOM_END = R.id.BOTTOM_END;
    public static final int TOP_END = R.id.TOP_END;

    public static final int BOTTOM_START = R.id.BOTTOM_START;
    public static final int TOP_START = R.id.TOP_START;

    // Thirty-two aliases cover suffixes 0 through 31, with 8 declared before 5; the order has no
    // effect because each reads only R.id. Their values are whatever R.id assigns, so never
    // compute one as accessibility_custom_action_0 plus an index; build an explicit array instead.
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    // accessibility_action_clickable_span shares the accessibility_ prefix with the numbered
    // series above but is not part of it. A loop or array over 0 to 31 should leave it out.
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    // Like every field here, each action_ alias is fixed once ViewIds is initialized. final
    // forbids reassignment, so a caller cannot redirect action_bar to another view by writing to
    // it.
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int add = R.id.add;
    // album_cover, album_media_count and album_name, along with selected_album further down, are
    // separate aliases. Because the names match, a lookup such as Class.getField("album_name")
    // returns the same int on ViewIds as on R.id.
    public static final int album_cover = R.id.album_cover;
    public static final int album_media_count = R.id.album_media_count;

    public static final int album_name = R.id.album_name;
    public static final int alertTitle = R.id.alertTitle;
    public static final int async = R.id.async;
    public static final int auto = R.id.auto;

    public static final int blocking = R.id.blocking;

    public static final int bottom = R.id.bottom;
    public static final int bottom_toolbar = R.id.bottom_toolbar;

    public static final int btn_grid = R.id.btn_grid;
    public static final int btn_grid_board = R.id.btn_grid_board;

    public static final int buttonPanel = R.id.buttonPanel;
    public static final int button_apply = R.id.button_apply;
    public static final int button_back = R.id.button_back;

    public static final int button_preview = R.id.button_preview;
    public static final int cancel_button = R.id.cancel_button;

    public static final int cb_box = R.id.cb_box;
    public static final int center = R.id.center;
    // centerCrop, centerInside and the fit aliases below use camel case, while most fields use
    // underscores. Java is case-sensitive, so each must copy the R.id spelling exactly; centerCrop
    // and centercrop are unrelated names.
    public static final int centerCrop = R.id.centerCrop;
    public static final int centerInside = R.id.centerInside;

    // checkView, check_view, checkedView, checked and checkbox are five distinct fields whose
    // names differ only in case, underscores or endings, and cb_box above is another.
    // Auto-completion can easily pick the wrong one.
    public static final int checkView = R.id.checkView;

    public static final int check_view = R.id.check_view;
    public static final int checkbox = R.id.checkbox;

    public static final int checked = R.id.checked;
    public static final int checkedView = R.id.checkedView;

    // chip, chip1, chip2, chip3 and chip_group, plus zero_corner_chip near the end, are six
    // aliases. The digits are part of each name and do not mean the values are consecutive.
    public static final int chip = R.id.chip;
    public static final int chip1 = R.id.chip1;
    public static final int chip2 = R.id.chip2;
    public static final int chip3 = R.id.chip3;
    public static final int chip_group = R.id.chip_group;

    public static final int chronometer = R.id.chronometer;
    public static final int clear_text = R.id.clear_text;
    public static final int confirm_button = R.id.confirm_button;
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;

    public static final int controls_shadow = R.id.controls_shadow;
    public static final int controls_wrapper = R.id.controls_wrapper;

    public static final int coordinator = R.id.coordinator;
    // cr_red and cr_white are ints read from R.id like every field here. Passing one where a color
    // int is expected compiles, yet the argument carries an ID.
    public static final int cr_red = R.id.cr_red;
    public static final int cr_white = R.id.cr_white;

    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int cut = R.id.cut;

    // When the aliases are not constants, the first read of any field initializes ViewIds and runs
    // every initializer in declaration order. When they are constants, reading one does not
    // initialize the class at all.
    public static final int date_picker_actions = R.id.date_picker_actions;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;

    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;

    public static final int dialog_button = R.id.dialog_button;
    public static final int dropdown_menu = R.id.dropdown_menu;

    public static final int edit_query = R.id.edit_query;
    public static final int empty_view = R.id.empty_view;
    public static final int empty_view_content = R.id.empty_view_content;

    public static final int end = R.id.end;
    public static final int expand_activities_button = R.id.expand_activities_button;

    public static final int expanded_menu = R.id.expanded_menu;
    public static final int fade = R.id.fade;
    public static final int fill = R.id.fill;

    public static final int filled = R.id.filled;
    public static final int fitBottomStart = R.id.fitBottomStart;

    public static final int fitCenter = R.id.fitCenter;
    public static final int fitEnd = R.id.fitEnd;
    public static final int fitStart = R.id.fitStart;
    public static final int fitXY = R.id.fitXY;

    public static final int fixed = R.id.fixed;
    public static final int floating = R.id.floating;
    public static final int focusCrop = R.id.focusCrop;
    public static final int forever = R.id.forever;
    // fragment_container_view_tag, glide_custom_view_target_tag and the tag_ series further down
    // hold ints exactly as the other aliases do; the tag wording adds no type.
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;

    public static final int ghost_view = R.id.ghost_view;
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    public static final int gif = R.id.gif;
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;

    public static final int gone = R.id.gone;
    public static final int gpu_image_view = R.id.gpu_image_view;

    public static final int group_divider = R.id.group_divider;
    public static final int hint = R.id.hint;

    public static final int home = R.id.home;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int image = R.id.image;
    public static final int image_menu_done = R.id.image_menu_done;
    public static final int image_view = R.id.image_view;
    // image_view_crop and the three image_view_state_ aliases are separate from
    // state_aspect_ratio, state_rotate and state_scale further down, even though their endings
    // match word for word.
    public static final int image_view_crop = R.id.image_view_crop;
    public static final int image_view_logo = R.id.image_view_logo;
    public static final int image_view_state_aspect_ratio = R.id.image_view_state_aspect_ratio;
    public static final int image_view_state_rotate = R.id.image_view_state_rotate;
    public static final int image_view_state_scale = R.id.image_view_state_scale;
    public static final int info = R.id.info;
    public static final int italic = R.id.italic;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    public static final int labeled = R.id.labeled;
    public static final int largeLabel = R.id.largeLabel;

    // layout_aspect_ratio, layout_rotate_wheel and layout_scale_wheel share wording with
    // image_view_state_aspect_ratio, rotate_scroll_wheel and scale_scroll_wheel elsewhere. Each is
    // still its own R.id entry, with no value derived from another.
    public static final int layout_aspect_ratio = R.id.layout_aspect_ratio;
    public static final int layout_filter_title = R.id.layout_filter_title;

    public static final int layout_rotate_wheel = R.id.layout_rotate_wheel;
    public static final int layout_scale_wheel = R.id.layout_scale_wheel;
    public static final int left = R.id.left;
    public static final int line1 = R.id.line1;

    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int loading_progress = R.id.loading_progress;
    public static final int loading_text = R.id.loading_text;
    public static final int masked = R.id.masked;
    public static final int media_thumbnail = R.id.media_thumbnail;

    public static final int menu_crop = R.id.menu_crop;
    public static final int menu_loader = R.id.menu_loader;
    public static final int message = R.id.message;
    public static final int mini = R.id.mini;
    public static final int month_grid = R.id.month_grid;
    public static final int month_navigation_bar = R.id.month_navigation_bar;

    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next = R.id.month_navigation_next;
    public static final int month_navigation_previous = R.id.month_navigation_previous;
    public static final int month_title = R.id.month_title;

    // The mtrl_ block spans twenty-one aliases copied name for name. Removing entries from R.id
    // means removing the matching lines here.
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    public static final int multiply = R.id.multiply;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int off = R.id.off;
    public static final int on = R.id.on;
    public static final int original = R.id.original;
    public static final int originalLayout = R.id.originalLayout;

    public static final int outline = R.id.outline;
    public static final int pager = R.id.pager;
    public static final int parallax = R.id.parallax;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parent_matrix = R.id.parent_matrix;

    public static final int password_toggle = R.id.password_toggle;
    public static final int pin = R.id.pin;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;

    public static final int radio = R.id.radio;
    // realZoom here and zoom at the very end are separate aliases that sit far apart, so check
    // both places when searching the class by word.
    public static final int realZoom = R.id.realZoom;
    public static final int right = R.id.right;

    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int root = R.id.root;

    public static final int rotate_scroll_wheel = R.id.rotate_scroll_wheel;
    public static final int rounded = R.id.rounded;
    public static final int row_index_key = R.id.row_index_key;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_overlay_view = R.id.save_overlay_view;
    public static final int scale = R.id.scale;
    public static final int scale_scroll_wheel = R.id.scale_scroll_wheel;

    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollable = R.id.scrollable;
    public static final int search_badge = R.id.search_badge;

    // The search_ group holds ten aliases, from search_badge above through search_voice_btn. Like
    // every field they can be read before any view exists, since they are plain numbers.
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;

    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;

    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int selected = R.id.selected;
    public static final int selected_album = R.id.selected_album;
    public static final int shortcut = R.id.shortcut;
    public static final int size = R.id.size;
    public static final int slide = R.id.slide;
    public static final int smallLabel = R.id.smallLabel;
    public static final int snackbar_action = R.id.snackbar_action;

    public static final int snackbar_text = R.id.snackbar_text;
    public static final int spacer = R.id.spacer;
    public static final int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;

    public static final int split_action_bar = R.id.split_action_bar;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int start = R.id.start;
    public static final int state_aspect_ratio = R.id.state_aspect_ratio;
    public static final int state_rotate = R.id.state_rotate;
    public static final int state_scale = R.id.state_scale;
    public static final int stretch = R.id.stretch;

    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int surface_view = R.id.surface_view;

    public static final int tabMode = R.id.tabMode;
    // The tag_ aliases run from tag_accessibility_actions to tag_window_insets_animation_callback.
    // Being ints, they hash and compare like any other field here, so once boxed they can serve as
    // map keys, subject to the equals rule above.
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

    public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;
    public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;

    public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

    public static final int tag_state_description = R.id.tag_state_description;
    public static final int tag_transition_group = R.id.tag_transition_group;

    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;

    // The test_checkbox_ and test_radiobutton_ names each come in android_ and app_ variants. The
    // variants are different fields, so swapping android for app still compiles but selects
    // another ID.
    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;
    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;
    public static final int test_radiobutton_android_button_tint = R.id.test_radiobutton_android_button_tint;
    public static final int test_radiobutton_app_button_tint = R.id.test_radiobutton_app_button_tint;

    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;

    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

    // text_input_end_icon and text_input_start_icon put an underscore between text and input,
    // while the textinput_ aliases right after do not. Both spellings come from R.id and must be
    // kept as written.
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    public static final int text_input_start_icon = R.id.text_input_start_icon;
    public static final int text_view_crop = R.id.text_view_crop;
    public static final int text_view_rotate = R.id.text_view_rotate;
    public static final int text_view_scale = R.id.text_view_scale;
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int textinput_placeholder = R.id.textinput_placeholder;
    public static final int textinput_prefix_text = R.id.textinput_prefix_text;
    public static final int textinput_suffix_text = R.id.textinput_suffix_text;
    public static final int texture_view = R.id.texture_view;

    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_template = R.id.title_template;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_title = R.id.toolbar_title;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int top_toolbar = R.id.top_toolbar;
    public static final int touch_outside = R.id.touch_outside;
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    // tv_message and tv_prompt join tv_ aliases scattered through the class, from tv_cancel and
    // tv_share near the top to tv_filter_name in the middle. The class does not group its fields
    // by prefix.
    public static final int tv_message = R.id.tv_message;
    public static final int tv_prompt = R.id.tv_prompt;
    public static final int ucrop = R.id.ucrop;
    public static final int ucrop_frame = R.id.ucrop_frame;
    public static final int ucrop_photobox = R.id.ucrop_photobox;
    public static final int unchecked = R.id.unchecked;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    public static final int up = R.id.up;
    public static final int video_duration = R.id.video_duration;

    public static final int video_play_button = R.id.video_play_button;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int view_opt = R.id.view_opt;
    public static final int view_overlay = R.id.view_overlay;
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
    public static final int visible = R.id.visible;
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;

    // withinBounds, wrap_content and the wrapper_ aliases close the list. A new alias may go
    // anywhere, since no field depends on position, but most of the list from actions onward runs
    // alphabetically, and keeping that order makes a duplicate name easier to spot.
    public static final int withinBounds = R.id.withinBounds;
    public static final int wrap_content = R.id.wrap_content;
    public static final int wrapper_controls = R.id.wrapper_controls;
    public static final int wrapper_reset_rotate = R.id.wrapper_reset_rotate;

    public static final int wrapper_rotate_by_angle = R.id.wrapper_rotate_by_angle;
    public static final int wrapper_states = R.id.wrapper_states;
    public static final int zero_corner_chip = R.id.zero_corner_chip;
    // The class declares no methods or constructor, so Java supplies a public no-argument one. An
    // instance would carry no state, because every field is static.
    public static final int zoom = R.id.zoom;

}
