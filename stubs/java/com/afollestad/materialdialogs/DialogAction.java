// Stand-in for material-dialogs 0.9.x (the served 0.9.6.0 needs the old support library): only the members this app calls.
package com.afollestad.materialdialogs;

/**
 * 对话框按钮
 */
public enum DialogAction {
    /**
     * Has no NEUTRAL constant, unlike material-dialogs.
     */
    POSITIVE,
    NEGATIVE
}
