package in.galaxyofandroid.spinerdialog;

/**
 * Replacement of in.galaxyofandroid.spinerdialog's OnSpinerItemClick (a modified copy, not served
 * by a registry): only what this app calls.
 */
public interface OnSpinerItemClick {

    /**
     * A row was tapped: its text and its index in the list given to the dialog.
     */
    void onClick(String item, int position);

    /**
     * The dialog closed (after a pick, the 确定 button, Back or a tap outside).
     */
    default void onDismiss() {
    }
}
