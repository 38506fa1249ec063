package com.tornevia.android.recipebox;

public final class R {

  public static final class color {
    private color() {}

    public static int yellow_inversePrimary_highContrast=0x7f050be9;

    public static int yellow_inversePrimary_mediumContrast=0x7f050bea;

    public static int yellow_inverseSurface=0x7f050beb;

    public static int yellow_inverseSurface_highContrast=0x7f050bec;

    public static int yellow_inverseSurface_mediumContrast=0x7f050bed;

    public static int yellow_onBackground=0x7f050bee;

    public static int yellow_onBackground_highContrast=0x7f050bef;

    public static int yellow_onBackground_mediumContrast=0x7f050bf0;

    public static int yellow_onError=0x7f050bf1;

    public static int yellow_onErrorContainer=0x7f050bf2;

    public static int yellow_onErrorContainer_highContrast=0x7f050bf3;

    public static int yellow_onErrorContainer_mediumContrast=0x7f050bf4;

    public static int yellow_onError_highContrast=0x7f050bf5;

    public static int yellow_onError_mediumContrast=0x7f050bf6;

    public static int yellow_onPrimary=0x7f050bf7;

    public static int yellow_onPrimaryContainer=0x7f050bf8;

    public static int yellow_onPrimaryContainer_highContrast=0x7f050bf9;

    public static int yellow_onPrimaryContainer_mediumContrast=0x7f050bfa;

    public static int yellow_onPrimaryFixed=0x7f050bfb;

    public static int yellow_onPrimaryFixedVariant=0x7f050bfc;

    public static int yellow_onPrimaryFixedVariant_highContrast=0x7f050bfd;

    public static int yellow_onPrimaryFixedVariant_mediumContrast=0x7f050bfe;

    public static int yellow_onPrimaryFixed_highContrast=0x7f050bff;

    public static int yellow_onPrimaryFixed_mediumContrast=0x7f050c00;

    public static int yellow_onPrimary_highContrast=0x7f050c01;

    public static int yellow_onPrimary_mediumContrast=0x7f050c02;

    public static int yellow_onSecondary=0x7f050c03;

    public static int yellow_onSecondaryContainer=0x7f050c04;

    public static int yellow_onSecondaryContainer_highContrast=0x7f050c05;

    public static int yellow_onSecondaryContainer_mediumContrast=0x7f050c06;

    public static int yellow_onSecondaryFixed=0x7f050c07;

    public static int yellow_onSecondaryFixedVariant=0x7f050c08;

    public static int yellow_onSecondaryFixedVariant_highContrast=0x7f050c09;

    public static int yellow_onSecondaryFixedVariant_mediumContrast=0x7f050c0a;

    public static int yellow_onSecondaryFixed_highContrast=0x7f050c0b;

    public static int yellow_onSecondaryFixed_mediumContrast=0x7f050c0c;

    public static int yellow_onSecondary_highContrast=0x7f050c0d;

    public static int yellow_onSecondary_mediumContrast=0x7f050c0e;

    public static int yellow_onSurface=0x7f050c0f;

    public static int yellow_onSurfaceVariant=0x7f050c10;

    public static int yellow_onSurfaceVariant_highContrast=0x7f050c11;

    public static int yellow_onSurfaceVariant_mediumContrast=0x7f050c12;

    public static int yellow_onSurface_highContrast=0x7f050c13;

    public static int yellow_onSurface_mediumContrast=0x7f050c14;

    public static int yellow_onTertiary=0x7f050c15;

    public static int yellow_onTertiaryContainer=0x7f050c16;

    public static int yellow_onTertiaryContainer_highContrast=0x7f050c17;

    public static int yellow_onTertiaryContainer_mediumContrast=0x7f050c18;

    public static int yellow_onTertiaryFixed=0x7f050c19;

    public static int yellow_onTertiaryFixedVariant=0x7f050c1a;

    public static int yellow_onTertiaryFixedVariant_highContrast=0x7f050c1b;

    public static int yellow_onTertiaryFixedVariant_mediumContrast=0x7f050c1c;

    public static int yellow_onTertiaryFixed_highContrast=0x7f050c1d;

    public static int yellow_onTertiaryFixed_mediumContrast=0x7f050c1e;

    public static int yellow_onTertiary_highContrast=0x7f050c1f;

    public static int yellow_onTertiary_mediumContrast=0x7f050c20;

    public static int yellow_outline=0x7f050c21;

    public static int yellow_outlineVariant=0x7f050c22;

    public static int yellow_outlineVariant_highContrast=0x7f050c23;

    public static int yellow_outlineVariant_mediumContrast=0x7f050c24;

    public static int yellow_outline_highContrast=0x7f050c25;

    public static int yellow_outline_mediumContrast=0x7f050c26;

    public static int yellow_primary=0x7f050c27;

    public static int yellow_primaryContainer=0x7f050c28;

    public static int yellow_primaryContainer_highContrast=0x7f050c29;

    public static int yellow_primaryContainer_mediumContrast=0x7f050c2a;

    public static int yellow_primaryFixed=0x7f050c2b;

    public static int yellow_primaryFixedDim=0x7f050c2c;

    public static int yellow_primaryFixedDim_highContrast=0x7f050c2d;

    public static int yellow_primaryFixedDim_mediumContrast=0x7f050c2e;

    public static int yellow_primaryFixed_highContrast=0x7f050c2f;

    public static int yellow_primaryFixed_mediumContrast=0x7f050c30;

    public static int yellow_primary_highContrast=0x7f050c31;

    public static int yellow_primary_mediumContrast=0x7f050c32;

    public static int yellow_scrim=0x7f050c33;

    public static int yellow_scrim_highContrast=0x7f050c34;

    public static int yellow_scrim_mediumContrast=0x7f050c35;

    public static int yellow_secondary=0x7f050c36;

    public static int yellow_secondaryContainer=0x7f050c37;

    public static int yellow_secondaryContainer_highContrast=0x7f050c38;

    public static int yellow_secondaryContainer_mediumContrast=0x7f050c39;

    public static int yellow_secondaryFixed=0x7f050c3a;

    public static int yellow_secondaryFixedDim=0x7f050c3b;

    public static int yellow_secondaryFixedDim_highContrast=0x7f050c3c;

    public static int yellow_secondaryFixedDim_mediumContrast=0x7f050c3d;

    public static int yellow_secondaryFixed_highContrast=0x7f050c3e;

    public static int yellow_secondaryFixed_mediumContrast=0x7f050c3f;

    public static int yellow_secondary_highContrast=0x7f050c40;

    public static int yellow_secondary_mediumContrast=0x7f050c41;

    public static int yellow_surface=0x7f050c42;

    public static int yellow_surfaceBright=0x7f050c43;

    public static int yellow_surfaceBright_highContrast=0x7f050c44;

    public static int yellow_surfaceBright_mediumContrast=0x7f050c45;

    public static int yellow_surfaceContainer=0x7f050c46;

    public static int yellow_surfaceContainerHigh=0x7f050c47;

    public static int yellow_surfaceContainerHigh_highContrast=0x7f050c48;

    public static int yellow_surfaceContainerHigh_mediumContrast=0x7f050c49;

    public static int yellow_surfaceContainerHighest=0x7f050c4a;

    public static int yellow_surfaceContainerHighest_highContrast=0x7f050c4b;

    public static int yellow_surfaceContainerHighest_mediumContrast=0x7f050c4c;

    public static int yellow_surfaceContainerLow=0x7f050c4d;

    public static int yellow_surfaceContainerLow_highContrast=0x7f050c4e;

    public static int yellow_surfaceContainerLow_mediumContrast=0x7f050c4f;

    public static int yellow_surfaceContainerLowest=0x7f050c50;

    public static int yellow_surfaceContainerLowest_highContrast=0x7f050c51;

    public static int yellow_surfaceContainerLowest_mediumContrast=0x7f050c52;

    public static int yellow_surfaceContainer_highContrast=0x7f050c53;

    public static int yellow_surfaceContainer_mediumContrast=0x7f050c54;

    public static int yellow_surfaceDim=0x7f050c55;

    public static int yellow_surfaceDim_highContrast=0x7f050c56;

    public static int yellow_surfaceDim_mediumContrast=0x7f050c57;

    public static int yellow_surfaceVariant=0x7f050c58;

    public static int yellow_surfaceVariant_highContrast=0x7f050c59;

    public static int yellow_surfaceVariant_mediumContrast=0x7f050c5a;

    public static int yellow_surface_highContrast=0x7f050c5b;

    public static int yellow_surface_mediumContrast=0x7f050c5c;

    public static int yellow_tertiary=0x7f050c5d;

    public static int yellow_tertiaryContainer=0x7f050c5e;

    public static int yellow_tertiaryContainer_highContrast=0x7f050c5f;

    public static int yellow_tertiaryContainer_mediumContrast=0x7f050c60;

    public static int yellow_tertiaryFixed=0x7f050c61;

    public static int yellow_tertiaryFixedDim=0x7f050c62;

    public static int yellow_tertiaryFixedDim_highContrast=0x7f050c63;

    public static int yellow_tertiaryFixedDim_mediumContrast=0x7f050c64;

    public static int yellow_tertiaryFixed_highContrast=0x7f050c65;

    public static int yellow_tertiaryFixed_mediumContrast=0x7f050c66;

    public static int yellow_tertiary_highContrast=0x7f050c67;

    public static int yellow_tertiary_mediumContrast=0x7f050c68;
  }

  public static final class drawable {
    private drawable() {}

    public static int baseline_add_24=0x7f07007a;

    public static int baseline_bookmark_24=0x7f07007b;

    public static int baseline_calendar_month_24=0x7f07007c;

    public static int baseline_close_24=0x7f07007d;

    public static int baseline_exit_to_app_24=0x7f07007e;

    public static int baseline_inventory_2_24=0x7f07007f;

    public static int baseline_mine_24=0x7f070080;

    public static int baseline_shopping_cart_24=0x7f070081;

    public static int baseline_storefront_24=0x7f070082;

    public static int baseline_tag_24=0x7f070083;

    public static int ic_launcher_background=0x7f07009d;

    public static int ic_launcher_foreground=0x7f07009e;

    public static int image_error=0x7f0700a8;

    public static int image_placholder=0x7f0700a9;

    public static int le_wechat=0x7f0700aa;

    public static int mealplan_selector=0x7f0700c0;

    public static int mine_selector=0x7f0700c1;

    public static int outline_bookmark_border_24=0x7f0700f5;

    public static int outline_calculate_24=0x7f0700f6;

    public static int outline_calendar_month_24=0x7f0700f7;

    public static int outline_delete_24=0x7f0700f8;

    public static int outline_edit_24=0x7f0700f9;

    public static int outline_email_24=0x7f0700fa;

    public static int outline_folder_special_24=0x7f0700fb;

    public static int outline_inventory_2_24=0x7f0700fc;

    public static int outline_mine_24=0x7f0700fd;

    public static int outline_search_24=0x7f0700fe;

    public static int outline_shopping_cart_24=0x7f0700ff;

    public static int pantry_selector=0x7f070100;

    public static int rating_empty=0x7f070101;

    public static int rating_filled=0x7f070102;

    public static int recipebox_qrcode=0x7f070103;

    public static int recipehome_selector=0x7f070104;

    public static int shoppinglist_selector=0x7f070105;

    public static int user_default_avatar=0x7f070109;

    public static int vip=0x7f07010a;

    public static int vip2=0x7f07010b;
  }

  public static final class id_2 {
    private id_2() {}

    public static int action_to_collection=0x7f080045;

    public static int action_to_collection_home=0x7f080046;

    public static int action_to_contact=0x7f080047;

    public static int action_to_custom_food=0x7f080048;

    public static int action_to_delete_account=0x7f080049;

    public static int action_to_edit_profile=0x7f08004a;

    public static int action_to_import_link=0x7f08004b;

    public static int action_to_payment=0x7f08004c;

    public static int action_to_recipe=0x7f08004d;

    public static int action_to_recipe_log=0x7f08004e;

    public static int action_to_register=0x7f08004f;

    public static int action_to_reset_password=0x7f080050;

    public static int action_to_search_recipe=0x7f080051;

    public static int action_to_search_recipe_byII=0x7f080052;

    public static int action_to_settings=0x7f080053;

    public static int action_to_store=0x7f080054;

    public static int action_to_tag_custom_food=0x7f080055;

    public static int action_to_tag_store=0x7f080056;

    public static int add_to=0x7f08005a;

    public static int batch_update=0x7f080070;

    public static int bottom_nav=0x7f080077;

    public static int button_logout=0x7f08007d;

    public static int checked=0x7f08008b;

    public static int delete=0x7f0800ac;

    public static int drawer_layout=0x7f0800c4;

    public static int drawer_nav_view=0x7f0800c5;

    public static int image_avatar=0x7f0800ff;

    public static int loginGraph=0x7f080117;

    public static int mainGraph=0x7f08011a;

    public static int main_layout=0x7f08011b;

    public static int mine=0x7f080137;

    public static int mine_group_title=0x7f080138;

    public static int nav_host_fragment=0x7f08015a;

    public static int navigation_collection=0x7f080162;

    public static int navigation_collection_home=0x7f080163;

    public static int navigation_contact=0x7f080164;

    public static int navigation_custom_food=0x7f080165;

    public static int navigation_delete_account=0x7f080166;

    public static int navigation_edit_profile=0x7f080167;

    public static int navigation_import_link=0x7f080169;

    public static int navigation_login=0x7f08016a;

    public static int navigation_mealplan=0x7f08016b;

    public static int navigation_mine=0x7f08016c;

    public static int navigation_pantry=0x7f08016d;

    public static int navigation_payment=0x7f08016e;

    public static int navigation_recipe=0x7f08016f;

    public static int navigation_recipe_home=0x7f080170;

    public static int navigation_recipe_log=0x7f080171;

    public static int navigation_register=0x7f080172;

    public static int navigation_reset_password=0x7f080173;

    public static int navigation_search_food=0x7f080174;

    public static int navigation_search_recipe=0x7f080175;

    public static int navigation_search_recipe_byII=0x7f080176;

    public static int navigation_settings=0x7f080177;

    public static int navigation_shoppinglist=0x7f080178;

    public static int navigation_store=0x7f080179;

    public static int navigation_store_square=0x7f08017a;

    public static int navigation_tag_custom_food=0x7f08017b;

    public static int navigation_tag_square=0x7f08017c;

    public static int navigation_tag_store=0x7f08017d;

    public static int navigation_tdee_calculator=0x7f08017e;

    public static int normal=0x7f080185;

    public static int others=0x7f08019b;

    public static int others_group_title=0x7f08019c;

    public static int search=0x7f0801c8;

    public static int shoppinglist=0x7f0801d8;

    public static int text_subtitle=0x7f080218;

    public static int text_title=0x7f080219;
  }

  public static final class layout {
    private layout() {}

    public static int activity_login=0x7f0b001c;

    public static int activity_main=0x7f0b001d;

    public static int drawer_header_view=0x7f0b002e;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav=0x7f0d0000;

    public static int collection_action_menu=0x7f0d0001;

    public static int drawer_menu=0x7f0d0002;

    public static int pantry_action_menu=0x7f0d0003;

    public static int recipehome_action_menu=0x7f0d0004;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f0e0000;

    public static int ic_launcher_foreground=0x7f0e0001;

    public static int ic_launcher_round=0x7f0e0002;
  }

  public static final class navigation {
    private navigation() {}

    public static int login_nav=0x7f0f0000;

    public static int main_nav=0x7f0f0001;
  }

  public static final class string {
    private string() {}

    public static int account=0x7f11001b;

    public static int account_delete_account=0x7f11001c;

    public static int action_cancel=0x7f11001d;

    public static int add_to=0x7f11001e;

    public static int add_to_collection=0x7f11001f;

    public static int add_to_mealplan=0x7f110020;

    public static int add_to_pantry=0x7f110021;

    public static int add_to_shoppinglist=0x7f110022;

    public static int agree_and_continue=0x7f110023;

    public static int app_name=0x7f110025;

    public static int are_you_sure=0x7f110027;

    public static int become_vip=0x7f110028;

    public static int cancel=0x7f110036;

    public static int checked_count=0x7f11003a;

    public static int confirm_password=0x7f11003e;

    public static int confirm_password_error=0x7f11003f;

    public static int contact=0x7f110040;

    public static int count_down_text=0x7f110041;

    public static int dark_theme_dark=0x7f110042;

    public static int dark_theme_follow_system=0x7f110043;

    public static int dark_theme_light=0x7f110044;

    public static int delete=0x7f110047;

    public static int disagree=0x7f110049;

    public static int discard=0x7f11004a;

    public static int discard_message=0x7f11004b;

    public static int done=0x7f11004c;

    public static int edit=0x7f11004e;

    public static int edit_profile=0x7f11004f;

    public static int feedback_contact=0x7f110055;

    public static int forgot_password=0x7f110056;

    public static int go_to_login=0x7f110057;

    public static int go_to_register=0x7f110058;

    public static int go_to_settings=0x7f110059;

    public static int has_account=0x7f11005a;

    public static int invalid_uri=0x7f11005f;

    public static int login=0x7f110061;

    public static int login_dialog_message=0x7f110062;

    public static int login_success=0x7f110063;

    public static int logout=0x7f110064;

    public static int logout_dialog_message=0x7f110065;

    public static int mealplan=0x7f1100c4;

    public static int mine=0x7f1100c5;

    public static int new_password=0x7f110107;

    public static int not_a_user=0x7f110108;

    public static int official_site=0x7f11010b;

    public static int others=0x7f11010d;

    public static int pantry=0x7f11010e;

    public static int passport=0x7f11010f;

    public static int passport_error=0x7f110110;

    public static int passport_helper=0x7f110111;

    public static int password=0x7f110112;

    public static int password_error=0x7f110113;

    public static int password_helper=0x7f110114;

    public static int privacy_error=0x7f11011a;

    public static int privacy_policy=0x7f11011b;

    public static int read_and_agree=0x7f11011e;

    public static int recipehome=0x7f11011f;

    public static int register=0x7f110120;

    public static int register_success=0x7f110121;

    public static int request_permission_message=0x7f110122;

    public static int request_permission_title=0x7f110123;

    public static int request_verify_code=0x7f110124;

    public static int reset_password=0x7f110125;

    public static int reset_success=0x7f110126;

    public static int retry=0x7f110127;

    public static int search_recipe=0x7f110129;

    public static int see_support_sites=0x7f11012d;

    public static int settings=0x7f11012f;

    public static int shoppinglist=0x7f110130;

    public static int theme_amber=0x7f110137;

    public static int theme_blue=0x7f110138;

    public static int theme_bluegrey=0x7f110139;

    public static int theme_cyan=0x7f11013a;

    public static int theme_deeporange=0x7f11013b;

    public static int theme_deeppurple=0x7f11013c;

    public static int theme_default=0x7f11013d;

    public static int theme_green=0x7f11013e;

    public static int theme_indigo=0x7f11013f;

    public static int theme_lightblue=0x7f110140;

    public static int theme_lime=0x7f110141;

    public static int theme_monet=0x7f110142;

    public static int theme_orange=0x7f110143;

    public static int theme_pink=0x7f110144;

    public static int theme_purple=0x7f110145;

    public static int theme_red=0x7f110146;

    public static int theme_teal=0x7f110147;

    public static int theme_yellow=0x7f110148;

    public static int user_agreement=0x7f11014b;

    public static int verify_account=0x7f11014c;

    public static int verify_code=0x7f11014d;

    public static int verify_code_error=0x7f11014e;

    public static int version_dialog_download=0x7f11014f;

    public static int version_dialog_title=0x7f110150;

    public static int vip_message=0x7f110151;

    public static int vip_title=0x7f110152;
  }

  public static final class style {
    private style() {}

    public static int Animation_App_BottomSheetDialog=0x7f120002;

    public static int Base_Theme_RecipeBox=0x7f120079;

    public static int FullScreenDialog=0x7f12012e;

    public static int FullScreenDialog_Dark=0x7f12012f;

    public static int FullScreenDialog_NoStatusBar=0x7f120130;

    public static int ShapeAppearance_App_Circle=0x7f120164;

    public static int ShapeAppearance_App_Cover=0x7f120165;

    public static int ShapeAppearance_App_Cover_Small=0x7f120166;

    public static int TextAppearance_Widget_Button=0x7f12021d;

    public static int TextAppearance_Widget_Menu=0x7f12021e;

    public static int ThemeOverlay_App_BottomSheetDialog=0x7f12029c;

    public static int Theme_App_ActionButton_Overflow=0x7f12021f;

    public static int Theme_App_ActionMode_CloseButton=0x7f120220;

    public static int Theme_RecipeBox=0x7f120287;

    public static int Theme_RecipeBox_Amber=0x7f120288;

    public static int Theme_RecipeBox_Blue=0x7f120289;

    public static int Theme_RecipeBox_BlueGrey=0x7f12028a;

    public static int Theme_RecipeBox_Cyan=0x7f12028b;

    public static int Theme_RecipeBox_DeepOrange=0x7f12028c;

    public static int Theme_RecipeBox_DeepPurple=0x7f12028d;

    public static int Theme_RecipeBox_Indigo=0x7f12028e;

    public static int Theme_RecipeBox_LightBlue=0x7f12028f;

    public static int Theme_RecipeBox_LightGreen=0x7f120290;

    public static int Theme_RecipeBox_Lime=0x7f120291;

    public static int Theme_RecipeBox_Monet=0x7f120292;

    public static int Theme_RecipeBox_Orange=0x7f120293;

    public static int Theme_RecipeBox_Pink=0x7f120294;

    public static int Theme_RecipeBox_Purple=0x7f120295;

    public static int Theme_RecipeBox_Red=0x7f120296;

    public static int Theme_RecipeBox_Teal=0x7f120297;

    public static int Theme_RecipeBox_Yellow=0x7f120298;

    public static int Widget_App_BottomSheet_Modal=0x7f12030f;

    public static int Widget_App_Button=0x7f120310;

    public static int Widget_App_Button_IconButton=0x7f120311;

    public static int Widget_App_Button_OutlinedButton=0x7f120312;

    public static int Widget_App_Button_TextButton_Small=0x7f120313;

    public static int Widget_App_Chip_VersionTag=0x7f120314;

    public static int Widget_App_EditText=0x7f120315;

    public static int Widget_App_NumberPickerStyle=0x7f120316;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] Theme_RecipeBox=new int[] {
    };
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=0x7f140000;

    public static int data_extraction_rules=0x7f140001;

    public static int file_paths=0x7f140002;

    public static int network_security_config=0x7f140003;
  }
}
