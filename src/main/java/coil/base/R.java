package coil.base;

public final class R {

  private R() {
  }

  public static final class id {

    public static int coil_request_manager = 0x7f080093; // 2131230867

    private id() {
    }
  }
}
