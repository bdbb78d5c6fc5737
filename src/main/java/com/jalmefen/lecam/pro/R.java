package com.jalmefen.lecam.pro;

public final class R
{
  public static final class array
  {
    public static final int brightness=0x7f060000;
    public static final int delayTimes=0x7f060001;
    public static final int delayTimesId=0x7f060002;
    public static final int flashModes=0x7f060003;
    public static final int focusModes=0x7f060004;
    public static final int modes=0x7f060005;
    public static final int times=0x7f060006;
    public static final int timesFull=0x7f060007;
    public static final int timesFullId=0x7f060008;
    public static final int timesId=0x7f060009;
  }
  public static final class attr
  {
    public static final int adSize=0x7f010000;
    public static final int adSizes=0x7f010001;
    public static final int adUnitId=0x7f010002;
    public static final int buttonSize=0x7f010006;
    public static final int circleCrop=0x7f010005;
    public static final int colorScheme=0x7f010007;
    public static final int imageAspectRatio=0x7f010004;
    public static final int imageAspectRatioAdjust=0x7f010003;
    public static final int scopeUris=0x7f010008;
  }
  public static final class color
  {
    public static final int common_google_signin_btn_text_dark=0x7f070010;
    public static final int common_google_signin_btn_text_dark_default=0x7f070000;
    public static final int common_google_signin_btn_text_dark_disabled=0x7f070001;
    public static final int common_google_signin_btn_text_dark_focused=0x7f070002;
    public static final int common_google_signin_btn_text_dark_pressed=0x7f070003;
    public static final int common_google_signin_btn_text_light=0x7f070011;
    public static final int common_google_signin_btn_text_light_default=0x7f070004;
    public static final int common_google_signin_btn_text_light_disabled=0x7f070005;
    public static final int common_google_signin_btn_text_light_focused=0x7f070006;
    public static final int common_google_signin_btn_text_light_pressed=0x7f070007;
    public static final int common_plus_signin_btn_text_dark=0x7f070012;
    public static final int common_plus_signin_btn_text_dark_default=0x7f070008;
    public static final int common_plus_signin_btn_text_dark_disabled=0x7f070009;
    public static final int common_plus_signin_btn_text_dark_focused=0x7f07000a;
    public static final int common_plus_signin_btn_text_dark_pressed=0x7f07000b;
    public static final int common_plus_signin_btn_text_light=0x7f070013;
    public static final int common_plus_signin_btn_text_light_default=0x7f07000c;
    public static final int common_plus_signin_btn_text_light_disabled=0x7f07000d;
    public static final int common_plus_signin_btn_text_light_focused=0x7f07000e;
    public static final int common_plus_signin_btn_text_light_pressed=0x7f07000f;
  }
  public static final class drawable
  {
    public static final int common_full_open_on_phone=0x7f020000;
    public static final int common_google_signin_btn_icon_dark=0x7f020001;
    public static final int common_google_signin_btn_icon_dark_disabled=0x7f020002;
    public static final int common_google_signin_btn_icon_dark_focused=0x7f020003;
    public static final int common_google_signin_btn_icon_dark_normal=0x7f020004;
    public static final int common_google_signin_btn_icon_dark_pressed=0x7f020005;
    public static final int common_google_signin_btn_icon_light=0x7f020006;
    public static final int common_google_signin_btn_icon_light_disabled=0x7f020007;
    public static final int common_google_signin_btn_icon_light_focused=0x7f020008;
    public static final int common_google_signin_btn_icon_light_normal=0x7f020009;
    public static final int common_google_signin_btn_icon_light_pressed=0x7f02000a;
    public static final int common_google_signin_btn_text_dark=0x7f02000b;
    public static final int common_google_signin_btn_text_dark_disabled=0x7f02000c;
    public static final int common_google_signin_btn_text_dark_focused=0x7f02000d;
    public static final int common_google_signin_btn_text_dark_normal=0x7f02000e;
    public static final int common_google_signin_btn_text_dark_pressed=0x7f02000f;
    public static final int common_google_signin_btn_text_light=0x7f020010;
    public static final int common_google_signin_btn_text_light_disabled=0x7f020011;
    public static final int common_google_signin_btn_text_light_focused=0x7f020012;
    public static final int common_google_signin_btn_text_light_normal=0x7f020013;
    public static final int common_google_signin_btn_text_light_pressed=0x7f020014;
    public static final int common_ic_googleplayservices=0x7f020015;
    public static final int common_plus_signin_btn_icon_dark=0x7f020016;
    public static final int common_plus_signin_btn_icon_dark_disabled=0x7f020017;
    public static final int common_plus_signin_btn_icon_dark_focused=0x7f020018;
    public static final int common_plus_signin_btn_icon_dark_normal=0x7f020019;
    public static final int common_plus_signin_btn_icon_dark_pressed=0x7f02001a;
    public static final int common_plus_signin_btn_icon_light=0x7f02001b;
    public static final int common_plus_signin_btn_icon_light_disabled=0x7f02001c;
    public static final int common_plus_signin_btn_icon_light_focused=0x7f02001d;
    public static final int common_plus_signin_btn_icon_light_normal=0x7f02001e;
    public static final int common_plus_signin_btn_icon_light_pressed=0x7f02001f;
    public static final int common_plus_signin_btn_text_dark=0x7f020020;
    public static final int common_plus_signin_btn_text_dark_disabled=0x7f020021;
    public static final int common_plus_signin_btn_text_dark_focused=0x7f020022;
    public static final int common_plus_signin_btn_text_dark_normal=0x7f020023;
    public static final int common_plus_signin_btn_text_dark_pressed=0x7f020024;
    public static final int common_plus_signin_btn_text_light=0x7f020025;
    public static final int common_plus_signin_btn_text_light_disabled=0x7f020026;
    public static final int common_plus_signin_btn_text_light_focused=0x7f020027;
    public static final int common_plus_signin_btn_text_light_normal=0x7f020028;
    public static final int common_plus_signin_btn_text_light_pressed=0x7f020029;
    public static final int ic_menu_preferences=0x7f02002a;
    public static final int icon=0x7f02002b;
    public static final int watermark=0x7f02002c;
  }
  public static final class id
  {
    public static final int adView=0x7f0b000e;
    public static final int adjust_height=0x7f0b0000;
    public static final int adjust_width=0x7f0b0001;
    public static final int auto=0x7f0b0006;
    public static final int autoAlign=0x7f0b0013;
    public static final int brightness=0x7f0b0014;
    public static final int dark=0x7f0b0007;
    public static final int delay=0x7f0b0011;
    public static final int flash=0x7f0b0015;
    public static final int focusMode=0x7f0b0010;
    public static final int help=0x7f0b0016;
    public static final int icon_only=0x7f0b0003;
    public static final int light=0x7f0b0008;
    public static final int menu_settings=0x7f0b0017;
    public static final int mode=0x7f0b000f;
    public static final int none=0x7f0b0002;
    public static final int saveProcessingFiles=0x7f0b0012;
    public static final int settings=0x7f0b000d;
    public static final int start=0x7f0b000b;
    public static final int standard=0x7f0b0004;
    public static final int surface=0x7f0b0009;
    public static final int time=0x7f0b000c;
    public static final int touch=0x7f0b000a;
    public static final int wide=0x7f0b0005;
  }
  public static final class integer
  {
    public static final int google_play_services_version=0x7f080000;
  }
  public static final class layout
  {
    public static final int activity_main=0x7f030000;
    public static final int settings=0x7f030001;
  }
  public static final class menu
  {
    public static final int activity_main=0x7f0a0000;
  }
  public static final class raw
  {
    public static final int calculate=0x7f040000;
  }
  public static final class string
  {
    public static final int accept=0x7f050014;
    public static final int app_name=0x7f050015;
    public static final int autoAlign=0x7f050016;
    public static final int bannerExit=0x7f050017;
    public static final int bannerSettings=0x7f050018;
    public static final int brightnessTxt=0x7f050019;
    public static final int capturingInfo=0x7f05001a;
    public static final int capturingTitle=0x7f05001b;
    public static final int common_google_play_services_enable_button=0x7f050000;
    public static final int common_google_play_services_enable_text=0x7f050001;
    public static final int common_google_play_services_enable_title=0x7f050002;
    public static final int common_google_play_services_install_button=0x7f050003;
    public static final int common_google_play_services_install_text_phone=0x7f050004;
    public static final int common_google_play_services_install_text_tablet=0x7f050005;
    public static final int common_google_play_services_install_title=0x7f050006;
    public static final int common_google_play_services_notification_ticker=0x7f050007;
    public static final int common_google_play_services_unknown_issue=0x7f050008;
    public static final int common_google_play_services_unsupported_text=0x7f050009;
    public static final int common_google_play_services_unsupported_title=0x7f05000a;
    public static final int common_google_play_services_update_button=0x7f05000b;
    public static final int common_google_play_services_update_text=0x7f05000c;
    public static final int common_google_play_services_update_title=0x7f05000d;
    public static final int common_google_play_services_updating_text=0x7f05000e;
    public static final int common_google_play_services_updating_title=0x7f05000f;
    public static final int common_google_play_services_wear_update_text=0x7f050010;
    public static final int common_open_on_phone=0x7f050011;
    public static final int common_signin_button_text=0x7f050012;
    public static final int common_signin_button_text_long=0x7f050013;
    public static final int continousShootNotSupported=0x7f05001c;
    public static final int create_calendar_message=0x7f05001d;
    public static final int create_calendar_title=0x7f05001e;
    public static final int decline=0x7f05001f;
    public static final int default_web_client_id=0x7f050020;
    public static final int delayTime=0x7f050021;
    public static final int deviceNotSupported=0x7f050022;
    public static final int deviceNotSupportedInfo=0x7f050023;
    public static final int enableTapFocus=0x7f050024;
    public static final int firebase_database_url=0x7f050025;
    public static final int flash=0x7f050026;
    public static final int focusMode=0x7f050027;
    public static final int gcm_defaultSenderId=0x7f050028;
    public static final int google_api_key=0x7f050029;
    public static final int google_app_id=0x7f05002a;
    public static final int google_crash_reporting_api_key=0x7f05002b;
    public static final int google_storage_bucket=0x7f05002c;
    public static final int help=0x7f05002d;
    public static final int menu_settings=0x7f05002e;
    public static final int mode=0x7f05002f;
    public static final int ok=0x7f050030;
    public static final int preparingInfo=0x7f050031;
    public static final int preparingTitle=0x7f050032;
    public static final int processInfo=0x7f050033;
    public static final int processTitle=0x7f050034;
    public static final int saveProcessingFiles=0x7f050035;
    public static final int settings=0x7f050036;
    public static final int start=0x7f050037;
    public static final int store_picture_message=0x7f050038;
    public static final int store_picture_title=0x7f050039;
    public static final int title_activity_main=0x7f05003a;
  }
  public static final class style
  {
    public static final int AppTheme=0x7f090000;
    public static final int Theme_IAPTheme=0x7f090001;
    public static final int settingsText=0x7f090002;
  }
  public static final class styleable
  {
    /**  Attributes that can be used with a AdsAttrs.
       <p>Includes the following attributes:</p>
       <table><colgroup> <col width="25%" /> <col /> </colgroup> <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #AdsAttrs_adSize com.jalmefen.lecam.pro:adSize}</code></td><td></td></tr>
       <tr><td><code>{@link #AdsAttrs_adSizes com.jalmefen.lecam.pro:adSizes}</code></td><td></td></tr>
       <tr><td><code>{@link #AdsAttrs_adUnitId com.jalmefen.lecam.pro:adUnitId}</code></td><td></td></tr>
       </table>
       @see #AdsAttrs_adSize
       @see #AdsAttrs_adSizes
       @see #AdsAttrs_adUnitId
     */
    public static final int[] AdsAttrs={
      0x7f010000, 0x7f010001, 0x7f010002
    };
    /**
       <p>This symbol is the offset where the {@link com.jalmefen.lecam.pro.R.attr#adSize}
       attribute's value can be found in the {@link #AdsAttrs} array.

       @attr name com.jalmefen.lecam.pro:adSize
     */
    public static final int AdsAttrs_adSize = 0;
    /**
       <p>This symbol is the offset where the {@link com.jalmefen.lecam.pro.R.attr#adSizes}
       attribute's value can be found in the {@link #AdsAttrs} array.

       @attr name com.jalmefen.lecam.pro:adSizes
     */
    public static final int AdsAttrs_adSizes = 1;
    /**
       <p>This symbol is the offset where the {@link com.jalmefen.lecam.pro.R.attr#adUnitId}
       attribute's value can be found in the {@link #AdsAttrs} array.

       @attr name com.jalmefen.lecam.pro:adUnitId
     */
    public static final int AdsAttrs_adUnitId = 2;
    /** Attributes that can be used with a LoadingImageView.
       <p>Includes the following attributes:</p>
       <table><colgroup> <col width="25%" /> <col /> </colgroup> <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #LoadingImageView_circleCrop com.jalmefen.lecam.pro:circleCrop}</code></td><td></td></tr>
       <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.jalmefen.lecam.pro:imageAspectRatio}</code></td><td></td></tr>
       <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.jalmefen.lecam.pro:imageAspectRatioAdjust}</code></td><td></td></tr>
       </table>
       @see #LoadingImageView_circleCrop
       @see #LoadingImageView_imageAspectRatio
       @see #LoadingImageView_imageAspectRatioAdjust
     */
    public static final int[] LoadingImageView={
      0x7f010003, 0x7f010004, 0x7f010005
    };
    /**
       <p>This symbol is the offset where the {@link com.jalmefen.lecam.pro.R.attr#circleCrop}
       attribute's value can be found in the {@link #LoadingImageView} array.

       @attr name com.jalmefen.lecam.pro:circleCrop
     */
    public static final int LoadingImageView_circleCrop = 2;
    /**
       <p>This symbol is the offset where the {@link com.jalmefen.lecam.pro.R.attr#imageAspectRatio}
       attribute's value can be found in the {@link #LoadingImageView} array.

       @attr name com.jalmefen.lecam.pro:imageAspectRatio
     */
    public static final int LoadingImageView_imageAspectRatio = 1;
    /**
       <p>This symbol is the offset where the {@link com.jalmefen.lecam.pro.R.attr#imageAspectRatioAdjust}
       attribute's value can be found in the {@link #LoadingImageView} array.

       @attr name com.jalmefen.lecam.pro:imageAspectRatioAdjust
     */
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    /** Attributes that can be used with a SignInButton.
       <p>Includes the following attributes:</p>
       <table><colgroup> <col width="25%" /> <col /> </colgroup> <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #SignInButton_buttonSize com.jalmefen.lecam.pro:buttonSize}</code></td><td></td></tr>
       <tr><td><code>{@link #SignInButton_colorScheme com.jalmefen.lecam.pro:colorScheme}</code></td><td></td></tr>
       <tr><td><code>{@link #SignInButton_scopeUris com.jalmefen.lecam.pro:scopeUris}</code></td><td></td></tr>
       </table>
       @see #SignInButton_buttonSize
       @see #SignInButton_colorScheme
       @see #SignInButton_scopeUris
     */
    public static final int[] SignInButton={
      0x7f010006, 0x7f010007, 0x7f010008
    };
    /**
       <p>This symbol is the offset where the {@link com.jalmefen.lecam.pro.R.attr#buttonSize}
       attribute's value can be found in the {@link #SignInButton} array.

       @attr name com.jalmefen.lecam.pro:buttonSize
     */
    public static final int SignInButton_buttonSize = 0;
    /**
       <p>This symbol is the offset where the {@link com.jalmefen.lecam.pro.R.attr#colorScheme}
       attribute's value can be found in the {@link #SignInButton} array.

       @attr name com.jalmefen.lecam.pro:colorScheme
     */
    public static final int SignInButton_colorScheme = 1;
    /**
       <p>This symbol is the offset where the {@link com.jalmefen.lecam.pro.R.attr#scopeUris}
       attribute's value can be found in the {@link #SignInButton} array.

       @attr name com.jalmefen.lecam.pro:scopeUris
     */
    public static final int SignInButton_scopeUris = 2;
  };
}
