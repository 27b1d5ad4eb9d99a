// Stands in for the Facebook SDK's codeless path component: one step of a view path that the codeless
// matcher (BaseDecoder.findMatchingViews) compares against a view.
package codeless;

public final class ViewPathNode {
    public final String className;
    public final int index;
    public final int id;
    public final String text;
    public final String tag;
    public final String description;
    public final String hint;
    public final int matchBitmask;

    public ViewPathNode(String className, int index, int id, String text, String tag, String description,
            String hint, int matchBitmask) {
        this.className = className;
        this.index = index;
        this.id = id;
        this.text = text;
        this.tag = tag;
        this.description = description;
        this.hint = hint;
        this.matchBitmask = matchBitmask;
    }
}
