package c.a.b.b;

/** Stand-in for Material's styleable ids: the ids aapt makes from stubs/res/values/attrs.xml. */
public final class k {
    public static final int[] Insets = R.styleable.Insets;
    public static final int Insets_paddingBottomSystemWindowInsets = R.styleable.Insets_paddingBottomSystemWindowInsets;
    public static final int Insets_paddingLeftSystemWindowInsets = R.styleable.Insets_paddingLeftSystemWindowInsets;
    public static final int Insets_paddingRightSystemWindowInsets = R.styleable.Insets_paddingRightSystemWindowInsets;
}
