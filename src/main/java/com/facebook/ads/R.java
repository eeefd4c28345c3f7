package com.facebook.ads;

public final class R {

    public static final class styleable {

        public static final int[] AdsAttrs = {2130968612, 2130968613, 2130968614};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;

        public static final int[] LoadingImageView = {2130968676, 2130968780, 2130968781};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;

        public static final int[] RecyclerView = {android.R.attr.orientation, android.R.attr.descendantFocusability, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968796, 2130968914, 2130968940, 2130968946};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;

        public static final int[] SignInButton = {2130968661, 2130968693, 2130968916};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }

    public static final class style {

        public static final int Theme_IAPTheme = 2131755307;
    }

    public static final class attr {

        public static final int adSize = 2130968612;
        public static final int adSizes = 2130968613;
        public static final int adUnitId = 2130968614;
        public static final int buttonSize = 2130968661;
        public static final int circleCrop = 2130968676;
        public static final int colorScheme = 2130968693;
        public static final int imageAspectRatio = 2130968780;
        public static final int imageAspectRatioAdjust = 2130968781;
        public static final int layoutManager = 2130968796;
        public static final int reverseLayout = 2130968914;
        public static final int scopeUris = 2130968916;
        public static final int spanCount = 2130968940;
        public static final int stackFromEnd = 2130968946;
    }

    public static final class color {

        public static final int common_google_signin_btn_text_dark = 2131099699;
        public static final int common_google_signin_btn_text_dark_default = 2131099700;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099701;
        public static final int common_google_signin_btn_text_dark_focused = 2131099702;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099703;
        public static final int common_google_signin_btn_text_light = 2131099704;
        public static final int common_google_signin_btn_text_light_default = 2131099705;
        public static final int common_google_signin_btn_text_light_disabled = 2131099706;
        public static final int common_google_signin_btn_text_light_focused = 2131099707;
        public static final int common_google_signin_btn_text_light_pressed = 2131099708;
    }

    public static final class dimen {

        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165317;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165318;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165319;
    }

    public static final class drawable {

        public static final int common_full_open_on_phone = 2131230816;
        public static final int common_google_signin_btn_icon_dark = 2131230817;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230818;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230819;
        public static final int common_google_signin_btn_icon_light = 2131230822;
        public static final int common_google_signin_btn_icon_light_focused = 2131230823;
        public static final int common_google_signin_btn_icon_light_normal = 2131230824;
        public static final int common_google_signin_btn_text_dark = 2131230826;
        public static final int common_google_signin_btn_text_dark_focused = 2131230827;
        public static final int common_google_signin_btn_text_dark_normal = 2131230828;
        public static final int common_google_signin_btn_text_light = 2131230831;
        public static final int common_google_signin_btn_text_light_focused = 2131230832;
        public static final int common_google_signin_btn_text_light_normal = 2131230833;
    }

    public static final class id {

        public static final int adjust_height = 2131296302;
        public static final int adjust_width = 2131296303;
        public static final int auto = 2131296313;
        public static final int center = 2131296326;
        public static final int dark = 2131296347;
        public static final int icon_only = 2131296391;
        public static final int item_touch_helper_previous_elevation = 2131296399;
        public static final int light = 2131296408;
        public static final int none = 2131296441;
        public static final int normal = 2131296442;
        public static final int radio = 2131296463;
        public static final int standard = 2131296528;
        public static final int text = 2131296535;
        public static final int text2 = 2131296536;
        public static final int wide = 2131296575;
        public static final int wrap_content = 2131296578;
    }

    public static final class integer {

        public static final int google_play_services_version = 2131361799;
    }

    public static final class string {

        public static final int common_google_play_services_enable_button = 2131689521;
        public static final int common_google_play_services_enable_text = 2131689522;
        public static final int common_google_play_services_enable_title = 2131689523;
        public static final int common_google_play_services_install_button = 2131689524;
        public static final int common_google_play_services_install_text = 2131689525;
        public static final int common_google_play_services_install_title = 2131689526;
        public static final int common_google_play_services_notification_ticker = 2131689528;
        public static final int common_google_play_services_unknown_issue = 2131689529;
        public static final int common_google_play_services_unsupported_text = 2131689530;
        public static final int common_google_play_services_update_button = 2131689531;
        public static final int common_google_play_services_update_text = 2131689532;
        public static final int common_google_play_services_update_title = 2131689533;
        public static final int common_google_play_services_updating_text = 2131689534;
        public static final int common_google_play_services_wear_update_text = 2131689535;
        public static final int common_open_on_phone = 2131689536;
        public static final int common_signin_button_text = 2131689537;
        public static final int common_signin_button_text_long = 2131689538;
    }
}
