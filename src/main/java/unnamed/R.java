package unnamed;

/**
 * The resource ids of the app (the class the Android build generates from its resources), holding
 * the ids its classes use. Each id is 0x7fTTEEEE: package 0x7f, a type index TT, an entry index
 * EEEE.
 */
public final class R {
    private R() {
    }

    public static final class attr {
        public static final int isDarkTheme = 0x7f010000;
        public static final int textPrimary = 0x7f010001;
    }

    public static final class drawable {
        public static final int permissions_dialog_logo_dark = 0x7f020000;
        public static final int permissions_dialog_logo_light = 0x7f020001;
        public static final int quantum_ic_open_in_new_black_24 = 0x7f020002;
        public static final int quantum_ic_visibility_off_black_24 = 0x7f020003;
    }

    public static final class layout {
        public static final int exit_incognito_item = 0x7f030000;
        public static final int payment_info_dialog = 0x7f030001;
        public static final int payment_info_dialog_alt = 0x7f030002;
        public static final int payment_info_dialog_item = 0x7f030003;
        public static final int plus_permissions_dialog = 0x7f030004;
        public static final int regwall_device_location_step = 0x7f030005;
        public static final int regwall_device_location_step_settings = 0x7f030006;
        public static final int voice_remote_fragment = 0x7f030007;
        public static final int voice_remote_suggestion_item = 0x7f030008;
    }

    public static final class string {
        public static final int ad_badge_text = 0x7f040000;
        public static final int audio_track_original_track_option_label = 0x7f040001;
        public static final int exit_incognito = 0x7f040002;
        public static final int inline_player_review_ad_content_description_suffix = 0x7f040003;
        public static final int location_permission_header_settings = 0x7f040004;
        public static final int lss_cld_review_ad_sponsor_text = 0x7f040005;
        public static final int mdx_local_network_new_permission_dialog_message = 0x7f040006;
        public static final int mdx_local_network_new_permission_dialog_title = 0x7f040007;
        public static final int mdx_local_network_new_permission_dialog_title_content_description = 0x7f040008;
        public static final int mic_permission_limited_body = 0x7f040009;
        public static final int mic_permission_limited_dismiss = 0x7f04000a;
        public static final int mic_permission_limited_title = 0x7f04000b;
        public static final int mic_permission_none_body = 0x7f04000c;
        public static final int mic_permission_none_dismiss = 0x7f04000d;
        public static final int mic_permission_none_title = 0x7f04000e;
        public static final int video_reported = 0x7f04000f;
        public static final int yt_caption_option_auto_translate_localized = 0x7f040010;
    }

    public static final class dimen {
        public static final int location_step_card_top_margin = 0x7f050000;
    }

    public static final class style {
        public static final int fullscreenDialog = 0x7f060000;
    }

    public static final class id {
        public static final int accessibility_actions = 0x7f070000;
        public static final int action_button = 0x7f070001;
        public static final int button_text = 0x7f070002;
        public static final int container = 0x7f070003;
        public static final int content = 0x7f070004;
        public static final int data = 0x7f070005;
        public static final int dialog_container = 0x7f070006;
        public static final int download_progress = 0x7f070007;
        public static final int elements_sender_map_tag = 0x7f070008;
        public static final int elements_source_info_tag = 0x7f070009;
        public static final int internal = 0x7f07000a;
        public static final int lit_dnd_recycler_view_item_touch_helper_tag_id = 0x7f07000b;
        public static final int offline_thumb = 0x7f07000c;
        public static final int payment_info_cancel_button = 0x7f07000d;
        public static final int payment_info_confirm_button = 0x7f07000e;
        public static final int payment_info_detail = 0x7f07000f;
        public static final int payment_info_footer = 0x7f070010;
        public static final int payment_info_item_caption = 0x7f070011;
        public static final int payment_info_item_list = 0x7f070012;
        public static final int payment_info_item_value = 0x7f070013;
        public static final int payment_info_subtitle = 0x7f070014;
        public static final int payment_info_title = 0x7f070015;
        public static final int permissions_dialog_dismiss = 0x7f070016;
        public static final int permissions_dialog_logo = 0x7f070017;
        public static final int permissions_dialog_message = 0x7f070018;
        public static final int permissions_dialog_title = 0x7f070019;
        public static final int permissions_dialog_turn_on = 0x7f07001a;
        public static final int regwall_device_location_step_allow_button = 0x7f07001b;
        public static final int regwall_device_location_step_card = 0x7f07001c;
        public static final int regwall_device_location_step_card_switcher = 0x7f07001d;
        public static final int regwall_device_location_step_content = 0x7f07001e;
        public static final int regwall_device_location_step_deny_button = 0x7f07001f;
        public static final int regwall_device_location_step_icon = 0x7f070020;
        public static final int regwall_device_location_step_lottie_view = 0x7f070021;
        public static final int regwall_device_location_step_title = 0x7f070022;
        public static final int regwall_device_location_step_toolbar = 0x7f070023;
        public static final int selectable_container = 0x7f070024;
        public static final int settings_location_step_allow_button = 0x7f070025;
        public static final int settings_location_step_deny_button = 0x7f070026;
        public static final int viewroot_tracker_view_root_tag_key = 0x7f070027;
        public static final int voice_remote_example_text = 0x7f070028;
        public static final int voice_remote_flipper = 0x7f070029;
        public static final int voice_remote_footer = 0x7f07002a;
        public static final int voice_remote_hint_text = 0x7f07002b;
        public static final int voice_remote_pulse_view = 0x7f07002c;
        public static final int voice_remote_secondary_text = 0x7f07002d;
        public static final int voice_remote_status_text = 0x7f07002e;
        public static final int voice_remote_suggestion_container = 0x7f07002f;
        public static final int voice_remote_suggestion_text = 0x7f070030;
        public static final int voice_remote_title = 0x7f070031;
    }
}
