// Stand-in for material-dialogs 0.9.x (not served by any registry here): only the members this app calls.
package com.afollestad.materialdialogs;

/**
 * 对话框按钮
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
