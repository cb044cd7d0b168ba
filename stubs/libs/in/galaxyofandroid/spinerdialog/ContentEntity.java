package in.galaxyofandroid.spinerdialog;

/**
 * Replacement of in.galaxyofandroid.spinerdialog's ContentEntity (a modified copy, not served by a
 * registry): only what this app calls. One row of a SpinnerDialog: a code, the text shown, and
 * whether the row is ticked in "多选" mode.
 */
public class ContentEntity {

    private String id;

    private String content;

    private boolean selecte;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelecte() {
        return selecte;
    }

    public void setSelecte(boolean selecte) {
        this.selecte = selecte;
    }
}
