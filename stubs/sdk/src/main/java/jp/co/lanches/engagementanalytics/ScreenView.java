/*
 * Stand-in (stubs/sdk) for the engagement-analytics SDK's ScreenView, which no registry serves:
 * one screen-view hit of a screen name with an optional label and id, in the constructor forms
 * the app calls.
 */
package jp.co.lanches.engagementanalytics;

public class ScreenView {
    private final String mName;
    private final String mLabel;
    private final String mId;

    public ScreenView(String name) {
        this(name, null, null);
    }

    public ScreenView(String name, String label, String id) {
        mName = name;
        mLabel = label;
        mId = id;
    }

    @Override
    public String toString() {
        return "screen name=" + mName + " label=" + mLabel + " id=" + mId;
    }
}
