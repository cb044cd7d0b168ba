package com.example.jlyxh.e_commerce.feiyongguanli;

/**
 * Declares a window focus callback with the same signature as Activity's.
 */
public interface IOnFocusListenable {
    void onWindowFocusChanged(boolean hasFocus);
}
