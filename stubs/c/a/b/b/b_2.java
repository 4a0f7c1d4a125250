package c.a.b.b;

/** Stand-in for Material's attr ids: the ids aapt makes from stubs/res/values/attrs.xml. */
public final class b_2 {
    public static final int materialThemeOverlay = R.attr.materialThemeOverlay;
    public static final int theme = R.attr.theme;
}
