/*
 * Abstract class that only hands its boolean flag to BaseFlagHolderParent.
 */
package app.call.net;

public abstract class BaseFlagTask extends BaseFlagHolderParent {
    public BaseFlagTask(boolean flag) {
        super(flag);
    }
}
