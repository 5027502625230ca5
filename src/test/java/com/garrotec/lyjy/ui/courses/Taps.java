package com.garrotec.lyjy.ui.courses;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What a person sees on a screen, and taps on it only once it is shown with a size. */
final class Taps {

    static void tap(View view) {
        assertNotNull(view);
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // A finger on a label lands on the clickable view that holds it.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The innermost view with the id that holds a shown text equal to text, or null. */
    static View row(View root, int id, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return root.getId() == id && holds(root, text) ? root : null;
    }

    /** The shown TextView whose text is text, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
