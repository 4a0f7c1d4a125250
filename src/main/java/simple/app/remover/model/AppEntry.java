/*
 * Holds one app's label, package, icon and user-or-system kind, all fixed at construction, plus a
 * checked mark that is the only field a caller can change.
 */
package simple.app.remover.model;

import android.graphics.drawable.Drawable;

/**
 * One installed application as the list shows it, with the user's mark.
 */
public class AppEntry {
    private final String appName;
    private final String packageName;
    private final Drawable icon;
    private final boolean userApp;
    /**
     * Starts false; the mark lives on this object, so it only survives a redraw while the same
     * entry is shown again.
     */
    private boolean checked;

    public AppEntry(String appName, String packageName, Drawable icon, boolean userApp) {
        this.appName = appName;
        this.packageName = packageName;
        this.icon = icon;
        this.userApp = userApp;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isUserApp() {
        return userApp;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
