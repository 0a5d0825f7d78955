package com.lanrafen.commonwallet;

/**
 * The red-packet dialogs that only tell: NONE all taken, OVERDUE expired.
 */
public enum iDialogType {
    NONE, OVERDUE
}
