/* Stand-in for MaterialDialogs (com.afollestad.material-dialogs:core, built on the old support library): a button. */
package com.afollestad.materialdialogs;

/** The dialog button that was pressed. */
public enum DialogAction {
    /**
     * Only POSITIVE exists in this stub; the library's enum also has NEUTRAL and NEGATIVE.
     */
    POSITIVE
}
