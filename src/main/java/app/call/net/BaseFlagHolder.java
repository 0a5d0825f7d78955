/*
 * Abstract class that only passes its boolean flag up to BaseFlagHolderParent.
 */
package app.call.net;

public abstract class BaseFlagHolder extends BaseFlagHolderParent {
    public BaseFlagHolder(boolean flag) {
        super(flag);
    }
}
