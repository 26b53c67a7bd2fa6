/*
 * Stand-in (stubs/sdk) for the engagement-analytics SDK's Event, which no registry serves: one
 * event hit of category, action, label and value, in the constructor forms the app calls.
 */
package jp.co.lanches.engagementanalytics;

public class Event {
    private final String mCategory;
    private final String mAction;
    private final String mLabel;
    private final String mValue;

    public Event(String category, String action, String label) {
        this(category, action, label, null);
    }

    public Event(String category, String action, String label, String value) {
        mCategory = category;
        mAction = action;
        mLabel = label;
        mValue = value;
    }

    @Override
    public String toString() {
        return "event category=" + mCategory + " action=" + mAction + " label=" + mLabel + " value=" + mValue;
    }
}
