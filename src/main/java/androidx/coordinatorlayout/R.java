package androidx.coordinatorlayout;

public final class R {
  private R() {}

  public static final class attr {
    public static final int keylines = 0x7f030230;
    public static final int layout_anchor = 0x7f030240;
    public static final int layout_anchorGravity = 0x7f030241;
    public static final int layout_behavior = 0x7f030242;
    public static final int layout_dodgeInsetEdges = 0x7f030276;
    public static final int layout_insetEdge = 0x7f030281;
    public static final int layout_keyline = 0x7f030282;
    public static final int statusBarBackground = 0x7f0303c2;
    public static final int coordinatorLayoutStyle = 0x7f03012f;

    private attr() {}
  }

  public static final class id {
    public static final int bottom = 0x7f0a009a;
    public static final int end = 0x7f0a017b;
    public static final int left = 0x7f0a0214;
    public static final int none = 0x7f0a02cc;
    public static final int right = 0x7f0a038e;
    public static final int start = 0x7f0a03f3;
    public static final int top = 0x7f0a0448;

    private id() {}
  }

  public static final class style {
    public static final int Widget_Support_CoordinatorLayout = 0x7f140301;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CoordinatorLayout;
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    public static final int[] CoordinatorLayout_Layout;
    public static final int CoordinatorLayout_Layout_layout_anchor = 1;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
    public static final int CoordinatorLayout_Layout_layout_behavior = 3;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6;
    public static final int CoordinatorLayout_keylines = 0;
    public static final int CoordinatorLayout_statusBarBackground = 1;

    private styleable() {}

    static {
      CoordinatorLayout = new int[] {0x7f030230, 0x7f0303c2};
      CoordinatorLayout_Layout = new int[] {0x010100b3, 0x7f030240, 0x7f030241, 0x7f030242, 0x7f030276, 0x7f030281, 0x7f030282};
    }
  }
}
