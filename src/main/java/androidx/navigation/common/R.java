package androidx.navigation.common;

public final class R {

  private R() {
  }

  public static final class attr {

    public static int action = 0x7f030002; // 2130903042
    public static int argType = 0x7f03003d; // 2130903101
    public static int destination = 0x7f030182; // 2130903426
    public static int enterAnim = 0x7f0301b8; // 2130903480
    public static int exitAnim = 0x7f0301c3; // 2130903491
    public static int launchSingleTop = 0x7f030285; // 2130903685
    public static int mimeType = 0x7f03032b; // 2130903851
    public static int nullable = 0x7f030370; // 2130903920
    public static int popEnterAnim = 0x7f03039c; // 2130903964
    public static int popExitAnim = 0x7f03039d; // 2130903965
    public static int popUpTo = 0x7f03039e; // 2130903966
    public static int popUpToInclusive = 0x7f03039f; // 2130903967
    public static int popUpToSaveState = 0x7f0303a0; // 2130903968
    public static int restoreState = 0x7f0303c3; // 2130904003
    public static int route = 0x7f0303c9; // 2130904009
    public static int startDestination = 0x7f030411; // 2130904081
    public static int uri = 0x7f0304ec; // 2130904300

    private attr() {
    }
  }

  public static final class styleable {

    public static int[] NavAction = new int[]{0x010100d0, 0x7f030182, 0x7f0301b8, 0x7f0301c3, 0x7f030285, 0x7f03039c,
        0x7f03039d, 0x7f03039e, 0x7f03039f, 0x7f0303a0, 0x7f0303c3};
    public static int NavAction_android_id = 0;
    public static int NavAction_destination = 1;
    public static int NavAction_enterAnim = 2;
    public static int NavAction_exitAnim = 3;
    public static int NavAction_launchSingleTop = 4;
    public static int NavAction_popEnterAnim = 5;
    public static int NavAction_popExitAnim = 6;
    public static int NavAction_popUpTo = 7;
    public static int NavAction_popUpToInclusive = 8;
    public static int NavAction_popUpToSaveState = 9;
    public static int NavAction_restoreState = 10;

    public static int[] NavArgument = new int[]{0x01010003, 0x010101ed, 0x7f03003d, 0x7f030370};
    public static int NavArgument_android_defaultValue = 1;
    public static int NavArgument_android_name = 0;
    public static int NavArgument_argType = 2;
    public static int NavArgument_nullable = 3;

    public static int[] NavDeepLink = new int[]{0x010104ee, 0x7f030002, 0x7f03032b, 0x7f0304ec};
    public static int NavDeepLink_action = 1;
    public static int NavDeepLink_android_autoVerify = 0;
    public static int NavDeepLink_mimeType = 2;
    public static int NavDeepLink_uri = 3;

    public static int[] NavGraphNavigator = new int[]{0x7f030411};
    public static int NavGraphNavigator_startDestination = 0;

    public static int[] Navigator = new int[]{0x01010001, 0x010100d0, 0x7f0303c9};
    public static int Navigator_android_id = 1;
    public static int Navigator_android_label = 0;
    public static int Navigator_route = 2;

    private styleable() {
    }
  }

}
