/*
 * Test helpers that drive Robolectric screens: they run the main looper's due work, read and set
 * text, choose spinner and list entries, walk view trees and reach RecyclerView rows. Most actions
 * end with idle(), so watchers, listeners and posted work set off by the action have run before
 * the caller asserts. idleUntil repeats that idling with short sleeps for work that arrives later,
 * and item and addTile are built on it. listOffering and pickIn are built on findAll and itemText.
 * Lookups that find nothing fail through JUnit assertions (select, rowOf, item, pickIn) or return
 * null (listOffering).
 */
package com.example.jlyxh.e_commerce;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import in.galaxyofandroid.spinerdialog.ContentEntity;

public final class Ui {
    /** Idle the main looper until the condition holds, at most timeoutMs. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        // The deadline uses wall-clock time, so a timeout of 5_000 gives about five real seconds
        // of idle-and-poll rounds.
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Idling comes before each check, so a condition already true after the due work
            // returns true even with a timeout of zero.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            // One more round runs after the deadline passes; the method returns false rather than
            // throwing, and the callers wrap it in assertTrue.
            if (System.currentTimeMillis() > deadline) return false;
            // The real sleep lets background threads, such as network callbacks, post their
            // results to the main looper before the next round.
            Thread.sleep(20);
        }
    }

    /** Runs what is due on the main looper now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws a view (e.g. the window's decor view) into a PNG; needs @GraphicsMode(NATIVE) for real pixels. */
    public static File screenshot(View view, String name) throws Exception {
        // A view that has not been laid out has width or height zero, and createBitmap refuses
        // that size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The folder comes from the app.screenshots system property and falls back to
        // target/screenshots, relative to the working directory.
        File dir = new File(System.getProperty("app.screenshots", "target/screenshots"));
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // below throws instead.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The text of the TextView (or EditText) with this id. */
    public static String text(Activity activity, int id) {
        // Fails with a NullPointerException if no view has this id, and with a ClassCastException
        // if the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The same under root only (e.g. the page of a ViewPager that shows now). */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the text into the EditText with this id and lets its watchers answer. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling after setText lets TextWatchers and any work they post, such as a lookup, finish
        // before the caller reads the screen.
        idle();
    }

    /** Selects the spinner entry with this text (a spinner may swap another's entries when idle). */
    public static void select(Activity activity, int id, String text) {
        Spinner spinner = activity.findViewById(id);
        // Idles first, because an earlier selection may still have to refill this spinner's
        // adapter before the wanted entry exists.
        idle();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Entries are compared by their toString(), so the adapter's items must print exactly
            // the text the test passes.
            if (text.equals(spinner.getAdapter().getItem(i).toString())) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        // Reached only when no entry matches; the message names the missing text.
        throw new AssertionError("no entry " + text);
    }

    /** The views of this type under root, in layout order. */
    public static <V extends View> List<V> findAll(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        // The root itself is checked first, so the list is in pre-order: each parent comes before
        // its children, and children keep their index order.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The RecyclerView row that holds this view. */
    public static View rowOf(View view) {
        View v = view;
        // Climbs the parents until the current view's parent is a RecyclerView; that view is the
        // row itself.
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            // A parent that is not a View, such as the view root at the top of the window, ends
            // the climb with null.
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        // A null here means the view was not inside any RecyclerView.
        assertNotNull("not in a list: " + view, v);
        return v;
    }

    /** Row {@code position} of a RecyclerView, once the list has laid it out. */
    public static View item(RecyclerView list, int position) throws Exception {
        // A holder exists only once the row is laid out, so this waits up to five seconds for
        // layout after adapter changes.
        assertTrue(idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5_000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The add tile (last row) of a photo grid, laid out first (its scroll view may not have measured it). */
    public static View addTile(RecyclerView grid) throws Exception {
        // Zero measure specs are UNSPECIFIED, so the grid measures at the size its content asks
        // for.
        grid.measure(0, 0);
        // Laying the grid out in a 1000 by 1000 area gives the last row room, so item() can find
        // its holder.
        grid.layout(0, 0, 1000, 1000);
        // An adapter with n entries puts the add tile at n - 1; for a grid with three photos that
        // is position 3.
        return item(grid, grid.getAdapter().getItemCount() - 1);
    }

    /** The text a list shows for one entry: a SpinnerDialog entry's content, else the row's text. */
    public static String itemText(ListView list, int position) {
        Object item = list.getAdapter().getItem(position);
        // SpinnerDialog entries are read through getContent(), so other entries fall through to
        // the row view.
        if (item instanceof ContentEntity) {
            return ((ContentEntity) item).getContent();
        }
        // Builds a new row view for this position, passing no view to reuse, and reads the text
        // from that copy.
        View row = list.getAdapter().getView(position, null, list);
        // When the row is not a TextView, the item's own string form is used, and a null item
        // gives "null".
        return row instanceof TextView ? ((TextView) row).getText().toString() : String.valueOf(item);
    }

    /** The ListView under root that offers this choice, or null. */
    public static ListView listOffering(View root, String choice) {
        for (ListView list : findAll(root, ListView.class)) {
            // Lists with no adapter yet are skipped rather than failing.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (choice.equals(itemText(list, i))) {
                    return list;
                }
            }
        }
        // The first list found, in findAll's pre-order, wins when more than one list offers the
        // choice.
        return null;
    }

    /** Picks this choice in the ListView under root that offers it. */
    public static void pickIn(View root, String choice) {
        ListView list = listOffering(root, choice);
        assertNotNull("no list offers " + choice, list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (choice.equals(itemText(list, i))) {
                // The position is passed as both position and id, and the click goes to the
                // adapter's view for that position.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                idle();
                return;
            }
        }
    }
}
