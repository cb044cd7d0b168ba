/*
 * Replacement for com.bm.library.Info (PhotoView library by bm, not served by any registry).
 * The app only declares a field of this type (PhotoViewActivity.mInfo) and reads nothing from it,
 * so the class has no members.
 */
package com.bm.library;

public class Info {
}
