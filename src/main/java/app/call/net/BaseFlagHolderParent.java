package app.call.net;

/**
 * The common parent of BaseFlagHolder and BaseFlagTask: it keeps the flag they are made with.
 */
public abstract class BaseFlagHolderParent {
    public final boolean flag;

    public BaseFlagHolderParent(boolean flag) {
        this.flag = flag;
    }
}
